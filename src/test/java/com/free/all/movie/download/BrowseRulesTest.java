package com.free.all.movie.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import flutter.android.util.NetworkUtils;
import standin.StandInServers;

/** The rules the movie and TV screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class BrowseRulesTest {

    /** Opens a title's details the way a search result does. */
    private static Activity details(String type, String id) throws Exception {
        Screens.home();
        SearchActivityOld search = Robolectric.buildActivity(SearchActivityOld.class).setup().get();
        search.onItemClick(type, id);
        return Screens.next(search);
    }

    private static void waitForRequest(String request) {
        Screens.waitFor(() -> StandInServers.requests().contains(request), 10000);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    @Test
    public void aTitleWithoutBackdropShowsItsPosterThere() throws Exception {
        details("movie", "103");
        waitForRequest("image.tmdb.org/t/p/w500/movie103.jpg");
        // The poster's w500 image fills the backdrop's place; the w780 backdrop is never asked
        // for.
        assertFalse(StandInServers.requests().contains("image.tmdb.org/t/p/w780/movie103b.jpg"));
    }

    @Test
    public void aTitleWithoutVideosHidesTheVideos() throws Exception {
        Activity detail = details("tv", "205");
        waitForRequest("localhost/3/tv/205/videos");
        assertEquals(View.GONE, detail.findViewById(R.id.video).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.video_frame).getVisibility());
        // Hiding the videos must leave the country row shown.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.country).getVisibility());
    }

    @Test
    public void anUnknownIdOpensNothing() throws Exception {
        Screens.home();
        SearchActivityOld search = Robolectric.buildActivity(SearchActivityOld.class).setup().get();
        search.onItemClick("movie", "999999");
        waitForRequest("localhost/3/movie/999999");
        // nothing but the random promo
        for (android.content.Intent started; (started = Shadows.shadowOf(search).getNextStartedActivity()) != null; )
            assertEquals(AdsActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void aFailedDetailRequestTakesTheLoaderDown() throws Exception {
        Screens.home();
        SearchActivityOld search = Robolectric.buildActivity(SearchActivityOld.class).setup().get();
        StandInServers.offline(true);
        try {
            for (String type : new String[]{"movie", "tv", "person"}) {
                search.onItemClick(type, "101");
                // The loader shows at once on the click, before any response, and has to go again
                // for each of the three types.
                assertTrue(ShadowDialog.getLatestDialog().isShowing());
                Screens.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing(), 10000);
            }
        } finally {
            // Back online in all cases, so later tests reach the server.
            StandInServers.offline(false);
        }
    }

    @Test
    public void runtimeAndGenreTexts() {
        assertEquals("45m", NetworkUtils.formatRuntime(null, 45));
        // Null or zero runtimes and null genres give empty text, not "0m" or "null".
        assertEquals("", NetworkUtils.formatRuntime(null, null));
        assertEquals("", NetworkUtils.formatEpisodeRuntime(null, 0));
        assertEquals("30m / episode", NetworkUtils.formatEpisodeRuntime(null, 30));
        assertEquals("", NetworkUtils.joinGenres(null));
    }
}

package com.free.all.movie.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

/** Movies and TV against the stand-in TMDB-style API, run from the home screen as a person would. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BrowseTest {

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** In each shown row of a list, the texts of the column show on one line each, inside the row. */
    static void columnsFit(RecyclerView list) {
        // Only the content_layout columns of the rows are checked.
        for (View column : Screens.views(list, LinearLayout.class)) {
            if (column.getId() != R.id.content_layout) continue;
            for (TextView text : Screens.views(column, TextView.class)) assertEquals(text.getText().toString(), 1, text.getLineCount());
            // Measured at its own width with unbounded height, so the column's natural height has
            // to fit inside the row that holds it.
            column.measure(View.MeasureSpec.makeMeasureSpec(column.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
            assertTrue(column.getMeasuredHeight() <= ((View) column.getParent()).getHeight());
        }
    }

    static List<String> tabs(Activity activity) {
        TabLayout tabs = activity.findViewById(R.id.tabs);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) out.add(tabs.getTabAt(i).getText().toString());
        return out;
    }

    @Test
    public void moviesTileListsPopularMoviesWithAdRows() throws Exception {
        Activity movies = Screens.tile(1);
        assertEquals(List.of("Popular", "Top Rated", "Upcoming", "Now Playing"), tabs(movies));
        RecyclerView list = Screens.list(movies);
        // 23 rows are 20 titles plus ad rows at 6, 13 and 20, one every 7 positions.
        assertEquals(23, list.getAdapter().getItemCount());
        assertEquals(2, list.getAdapter().getItemViewType(6));
        assertEquals(2, list.getAdapter().getItemViewType(13));
        assertEquals(2, list.getAdapter().getItemViewType(20));
        // View type 1 is a title row and 2 an ad row.
        assertEquals(1, list.getAdapter().getItemViewType(0));
        // findViewById takes the first title in tree order, the first row's.
        assertEquals("The Silent Frontier", text(movies, R.id.title));
        columnsFit(list);
        // up leaves the screen
        Shadows.shadowOf(movies).clickMenuItem(android.R.id.home);
        assertTrue(movies.isFinishing());
    }

    @Test
    public void tvTileListsTodaysShows() throws Exception {
        Activity tv = Screens.tile(2);
        assertEquals(List.of("Today's Show", "Popular", "Top Rated", "Now Playing"), tabs(tv));
        RecyclerView list = Screens.list(tv);
        // the returning series of the catalogue (11) and one ad row
        assertEquals(12, list.getAdapter().getItemCount());
        // The ad row sits at position 6 here too.
        assertEquals(2, list.getAdapter().getItemViewType(6));
        columnsFit(list);
    }

    @Test
    public void aMovieRowOpensItsDetailsAndVideosPlay() throws Exception {
        Activity movies = Screens.tile(1);
        RecyclerView list = Screens.list(movies);
        list.getChildAt(0).findViewById(R.id.main_layout).performClick();
        Activity detail = Screens.next(movies);
        assertEquals(MovieDetailActivity.class, detail.getClass());
        assertEquals("The Silent Frontier", text(detail, R.id.title));
        assertEquals("2023-04-14", text(detail, R.id.release));
        assertEquals("Drama, Action", text(detail, R.id.genre));
        assertEquals("2h 4m", text(detail, R.id.lenght));
        assertEquals("The Silent Frontier follows a story of drama and frontier.", text(detail, R.id.info));
        // The video count comes from its own request, so the link only shows once that has
        // answered.
        Screens.waitFor(() -> detail.findViewById(R.id.video).getVisibility() == View.VISIBLE, 10000);
        assertEquals("Videos (3)", text(detail, R.id.video));

        detail.findViewById(R.id.video).performClick();
        Activity videos = Screens.next(detail);
        assertEquals("The Silent Frontier", ((androidx.appcompat.app.AppCompatActivity) videos).getSupportActionBar().getTitle());
        RecyclerView videoList = Screens.list(videos);
        assertEquals(3, videoList.getAdapter().getItemCount());
        TextView name = Screens.row(videoList, 0).findViewById(R.id.name);
        assertEquals("Official Trailer", name.getText().toString());
        // A positive width means the row was laid out, not just bound.
        assertTrue(name.getWidth() > 0);
        // The second row is the video whose key the embed URL carries.
        videoList.getChildAt(1).findViewById(R.id.main_linear).performClick();
        Activity play = Screens.next(videos);
        WebView web = play.findViewById(R.id.webview);
        assertEquals("https://www.youtube.com/embed/m109v1", Shadows.shadowOf(web).getLastLoadedUrl());
        // the player outlives a visit to another app, and goes with the screen
        ActivityController<PlayActivity> player = Robolectric.buildActivity(PlayActivity.class, play.getIntent()).setup();
        // A second player built from the same intent, so its lifecycle can be driven step by step.
        ShadowWebView playerWeb = Shadows.shadowOf((WebView) player.get().findViewById(R.id.webview));
        // Pausing, stopping and restarting keep the WebView; only destroy tears it down.
        player.pause().stop().restart().start().resume();
        assertFalse(playerWeb.wasDestroyCalled());
        player.pause().stop().destroy();
        assertTrue(playerWeb.wasDestroyCalled());

        // The torrent search gets the title under the extra NAME.
        detail.findViewById(R.id.torrent).performClick();
        Activity results = Screens.next(detail);
        assertEquals(ResultActivity.class, results.getClass());
        assertEquals("The Silent Frontier", results.getIntent().getStringExtra("NAME"));
    }

    @Test
    public void toolbarSearchFindsPeopleAndOpensThem() throws Exception {
        Activity movies = Screens.tile(1);
        Shadows.shadowOf(movies).clickMenuItem(R.id.search);
        Activity search = Screens.next(movies);
        SearchView view = search.findViewById(R.id.search_view);
        // A one-letter query gives no results.
        view.setQuery("m", false);
        RecyclerView results = search.findViewById(R.id.recyclerview);
        assertEquals(0, results.getAdapter().getItemCount());
        // "ana mo" matches two people; the first row opens Ana Moreau.
        view.setQuery("ana mo", false);
        RecyclerView list = Screens.list(search);
        assertEquals(2, list.getAdapter().getItemCount());
        list.getChildAt(0).findViewById(R.id.main_layout).performClick();
        Activity person = Screens.next(search);
        assertEquals(PersonActivity.class, person.getClass());
        assertEquals("Ana Moreau", text(person, R.id.name));
    }
}

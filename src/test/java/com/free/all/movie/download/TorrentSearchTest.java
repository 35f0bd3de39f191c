/*
 * Exercises the search screen's suggestions, the result list built from the search site that
 * StandInServers serves, the query history kept by SearchHistoryStore, and the retry path for a
 * query with no matches. Screens.tile and Screens.next walk from the home screen into
 * SearchActivity and ResultActivity the way the app starts them. The results helper builds
 * ResultActivity directly, passing the query in its NAME extra. StandInServers.requests keeps
 * requests across tests, so the test counts only the difference.
 */
package com.free.all.movie.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashSet;
import java.util.Set;


import flutter.android.view.tag.TagLayout;
import standin.StandInServers;

/** The Search tile and the torrent results, against the stand-in suggest service and search site. */
@RunWith(RobolectricTestRunner.class)
public class TorrentSearchTest {

    private static Activity results(String query) throws Exception {
        // Called only to start the servers and run the splash flow before ResultActivity is built
        // by hand.
        Screens.home();
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ResultActivity.class).putExtra("NAME", query);
        return Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
    }

    /** The live threads of Volley's request queues. */
    private static Set<Thread> volleyThreads() {
        Set<Thread> threads = new HashSet<>();
        // Threads are picked by their class's package, so live Volley threads of every queue are
        // counted, including ones left by earlier screens.
        for (Thread t : Thread.getAllStackTraces().keySet())
            if (t.getClass().getName().startsWith("com.android.volley.")) threads.add(t);
        return threads;
    }

    @Test
    public void typingShowsSuggestions() throws Exception {
        // The snapshot lets the count below cover only threads started by this screen.
        Set<Thread> before = volleyThreads();
        Activity search = Screens.tile(3);
        SearchView view = search.findViewById(R.id.view_search);
        // Two calls stand for two keystrokes typed in turn.
        view.setQuery("si", false);
        view.setQuery("sil", false);
        Screens.waitFor(() -> view.getSuggestionsAdapter().getCount() > 0, 10000);
        android.database.Cursor first = (android.database.Cursor) view.getSuggestionsAdapter().getItem(0);
        // Column 1 of the suggestion cursor holds the row's text.
        assertEquals("Silent Echo", first.getString(1));
        // the keystrokes share the screen's one request queue (a cache and four network dispatchers), stopped with the screen
        Set<Thread> queue = volleyThreads();
        queue.removeAll(before);
        assertEquals(5, queue.size());
        // Runs onDestroy through the instrumentation; the wait then fails if any of the queue's
        // threads is still alive after ten seconds.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(search);
        Screens.waitFor(() -> queue.stream().noneMatch(Thread::isAlive), 10000);
    }

    @Test
    public void aSubmittedQueryIsListedWithAdRowsAndHdTagsAndKeptInHistory() throws Exception {
        Activity search = Screens.tile(3);
        ((SearchView) search.findViewById(R.id.view_search)).setQuery("silent", true);
        // next skips any AdsActivity started on the way and returns the results screen.
        Activity results = Screens.next(search);
        assertEquals("silent", results.getIntent().getStringExtra("NAME"));
        RecyclerView list = Screens.list(results);
        // 7 matches and ad rows at 3 and 7
        assertEquals(9, list.getAdapter().getItemCount());
        // View type 2 marks an ad row.
        assertEquals(2, list.getAdapter().getItemViewType(3));
        assertEquals(2, list.getAdapter().getItemViewType(7));
        // Child 0 is the first match, since Screens.list laid the window out before returning.
        View row = list.getChildAt(0);
        assertEquals("Silent Frontier 2021 1080p", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals("738", ((TextView) row.findViewById(R.id.seed2)).getText().toString());
        assertEquals("3.4 GiB", ((TextView) row.findViewById(R.id.size2)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tag).getVisibility());

        // back on the search screen the query shows as a history tag, which searches again
        ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class).setup();
        Activity again = controller.get();
        TagLayout tags = again.findViewById(R.id.tag_group);
        assertEquals(1, tags.getChildCount());
        assertEquals("silent", ((TextView) tags.getChildAt(0)).getText().toString());
        tags.getChildAt(0).performClick();
        assertEquals("silent", Shadows.shadowOf(again).getNextStartedActivity().getStringExtra("NAME"));
        // Takes the screen through a stop and a return, as when the person leaves and comes back,
        // before the history is cleared.
        controller.pause().stop().restart().start().resume();

        again.findViewById(R.id.icon_delete).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming must clear both the shown tags and the stored queries.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, tags.getChildCount());
        assertEquals(0, new flutter.android.util.SearchHistoryStore(again).getQueries().size());
        // a new search shows as a tag when the person comes back
        ((SearchView) again.findViewById(R.id.view_search)).setQuery("echo", true);
        // The tags are checked after this return, when the history holds only the new query.
        controller.pause().stop().restart().start().resume();
        assertEquals(1, tags.getChildCount());
        assertEquals("echo", ((TextView) tags.getChildAt(0)).getText().toString());
    }

    @Test
    public void aQueryThatMatchesNothingIsRetriedThenReported() throws Exception {
        int before = searches();
        Activity results = results("nothing matches this");
        // Waits up to a minute, because every retry runs before the dialog appears.
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing(), 60000);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("No Result found. Try with other word.", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // ten tries, each through all twelve mirrors
        assertEquals(120, searches() - before);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The negative button closes the results screen.
        assertTrue(results.isFinishing());
    }

    /**
     * Counts the recorded requests whose path searches for this query.
     */
    private static int searches() {
        int n = 0;
        for (String r : StandInServers.requests()) if (r.contains("/search/nothing matches this/")) n++;
        return n;
    }
}

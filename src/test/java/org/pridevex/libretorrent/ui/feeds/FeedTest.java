/*
 * Exercises RSS channels through FeedActivity, opened from MainActivity's menu, against feeds on
 * localhost:18080, with StandInServers.start() run before each test. add opens the add-channel
 * dialog, save fills and confirms it and then waits for the swipe refresh to end, and titles and
 * readCount read the stored FeedItem rows back through the feed DAO. The tests check that limits
 * and edits keep earlier items and their read state, then item actions and channel deletion, title
 * filters with auto-download, and the error text shown for failing addresses.
 */
package org.pridevex.libretorrent.ui.feeds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.free.all.movie.download.Screens;
import com.free.all.movie.download.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pridevex.libretorrent.core.model.data.entity.FeedChannel;
import org.pridevex.libretorrent.core.model.data.entity.FeedItem;
import org.pridevex.libretorrent.core.storage.AppDatabase;
import org.pridevex.libretorrent.ui.addtorrent.AddTorrentActivity;
import org.pridevex.libretorrent.ui.main.MainActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.ArrayList;
import java.util.List;

import standin.StandInServers;

/** RSS channels against the stand-in's feed, from the section's menu. */
@RunWith(RobolectricTestRunner.class)
public class FeedTest {
    /**
     * As the tests use it, the limit parameter sets how many items the feed returns, e.g. ?limit=5
     * gives 5.
     */
    private static final String FEED = "http://localhost:18080/rss/video.xml";
    private final AppDatabase db = AppDatabase.getInstance(RuntimeEnvironment.getApplication());

    @Before
    public void start() throws Exception {
        StandInServers.start();
    }

    @After
    public void closeDatabase() throws Exception {
        org.pridevex.libretorrent.TestDatabase.reset();
    }

    private static FeedActivity feeds() throws Exception {
        Activity section = Robolectric.buildActivity(MainActivity.class).setup().get();
        Shadows.shadowOf(section).clickMenuItem(R.id.feeds_menu);
        // Screens.next returns the activity the menu item started, cast to FeedActivity.
        return (FeedActivity) Screens.next(section);
    }

    /** Fills the add (or edit) dialog and saves it; waits for the refresh. */
    private static void save(FeedActivity feeds, AlertDialog dialog, String url, String filter, boolean regex, boolean auto) {
        // Pending main-thread work on the new dialog runs first, before its fields are set.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        ((TextView) dialog.findViewById(R.id.url)).setText(url);
        ((TextView) dialog.findViewById(R.id.filter)).setText(filter);
        ((CheckBox) dialog.findViewById(R.id.regex_check_box)).setChecked(regex);
        ((CheckBox) dialog.findViewById(R.id.auto_download)).setChecked(auto);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        SwipeRefreshLayout refresh = feeds.findViewById(R.id.swipe_container);
        // Once the refresh indicator stops, the channel has been fetched, so callers can read its
        // items right away.
        Screens.waitFor(() -> !refresh.isRefreshing(), 10000);
    }

    private static AlertDialog add(FeedActivity feeds) {
        feeds.findViewById(R.id.add_channel_button).performClick();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private List<String> titles(long channel) {
        List<String> out = new ArrayList<>();
        // blockingGet waits on the DAO's Single, so the list is complete when it is returned.
        for (FeedItem item : db.feedDao().getItemsSingle(channel).blockingGet()) out.add(item.title);
        return out;
    }

    @Test
    public void addingRefreshingAndEditingAChannelKeepsOnlyNewItems() throws Exception {
        FeedActivity feeds = feeds();
        save(feeds, add(feeds), FEED + "?limit=5", "", false, false);
        RecyclerView channels = feeds.findViewById(R.id.feed_list);
        assertEquals(1, channels.getAdapter().getItemCount());
        View row = Screens.row(channels, 0);
        assertEquals(FEED + "?limit=5", ((TextView) row.findViewById(R.id.url)).getText().toString());
        // A feed fetched without trouble leaves the row's error view gone.
        assertEquals(View.GONE, row.findViewById(R.id.error).getVisibility());
        FeedChannel channel = db.feedDao().getAllChannels().get(0);
        assertEquals(5, titles(channel.id).size());

        // the items screen; an item marked read stays read
        row.performClick();
        Activity items = Screens.next(feeds);
        RecyclerView list = items.findViewById(R.id.feed_items_list);
        assertEquals(5, list.getAdapter().getItemCount());
        View first = Screens.row(list, 0);
        assertEquals("Northern Compass 2020 720p", ((TextView) first.findViewById(R.id.title)).getText().toString());
        first.findViewById(R.id.menu).performClick();
        // Popup action 1 is expected to mark the item read; its title then has either no typeface
        // set or one that is not bold.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(1, 0);
        Typeface style = ((TextView) Screens.row(list, 0).findViewById(R.id.title)).getTypeface();
        assertTrue(style == null || !style.isBold());

        // edit the channel to take three more items: only those are added
        row.performLongClick();
        AlertDialog choose = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 0 of the long-press choice list opens the edit dialog, which save then fills.
        choose.getListView().performItemClick(choose.getListView().getAdapter().getView(0, null, choose.getListView()), 0, 0);
        save(feeds, (AlertDialog) ShadowDialog.getLatestDialog(), FEED + "?limit=8", "", false, false);
        assertEquals(1, db.feedDao().getAllChannels().size());
        // Going from 5 to 8 items, with one channel and one read item left, shows that the refresh
        // added only the 3 new items and kept the earlier rows.
        assertEquals(8, titles(channel.id).size());
        assertEquals(1, readCount(channel.id));

        // the item's torrent opens in the add screen
        Activity again = Robolectric.buildActivity(FeedItemsActivity.class, new Intent().putExtra(FeedItemsActivity.EXTRA_CHANNEL, channel.id)).setup().get();
        // A fresh items screen for the channel id; row 1's popup action 2 is expected to start
        // AddTorrentActivity with a magnet link.
        RecyclerView list2 = again.findViewById(R.id.feed_items_list);
        Screens.row(list2, 1).findViewById(R.id.menu).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(2, 0);
        Intent open = Shadows.shadowOf(again).getNextStartedActivity();
        assertEquals(AddTorrentActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getStringExtra(AddTorrentActivity.EXTRA_LINK).startsWith("magnet:?xt=urn:btih:"));

        // deleting the channel takes its items with it
        row.performLongClick();
        choose = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 of the choice list asks to delete the channel, which the next dialog's positive
        // button confirms.
        choose.getListView().performItemClick(choose.getListView().getAdapter().getView(1, null, choose.getListView()), 1, 1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(0, db.feedDao().getAllChannels().size());
        // A raw COUNT over FeedItem checks that no rows of any channel remain.
        try (android.database.Cursor count = db.query("SELECT COUNT(*) FROM FeedItem", null)) {
            count.moveToFirst();
            assertEquals(0, count.getInt(0));
        }
    }

    private int readCount(long channel) {
        int n = 0;
        // Counts the channel's items whose read flag is set.
        for (FeedItem item : db.feedDao().getItemsSingle(channel).blockingGet()) if (item.read) n++;
        return n;
    }

    @Test
    public void filtersKeepMatchingTitlesAndAutoDownloadAddsThem() throws Exception {
        FeedActivity feeds = feeds();
        // Both channels take 8 items. The plain filter keeps the titles with 1080p, while the
        // second channel's regex S01E0[89] keeps episodes 08 and 09 and, with auto-download on,
        // adds each as a torrent.
        save(feeds, add(feeds), FEED + "?limit=8", "1080p", false, false);
        save(feeds, add(feeds), FEED + "?limit=8", "S01E0[89]", true, true);
        // Channels are taken in the order they were added; titles are sorted so the order of the
        // items does not matter.
        List<FeedChannel> channels = db.feedDao().getAllChannels();
        assertEquals(List.of("Broken Orchard 2019 1080p", "Northern Compass 2023 1080p"), sorted(titles(channels.get(0).id)));
        assertEquals(List.of("Northern Winter S01E08 720p", "Paper River S01E09 720p"), sorted(titles(channels.get(1).id)));
        List<String> torrents = new ArrayList<>();
        for (org.pridevex.libretorrent.core.model.data.entity.Torrent t : db.torrentDao().getAllTorrents()) torrents.add(t.name);
        // Only the regex channel downloads automatically, so the torrent names equal its two
        // items.
        assertEquals(List.of("Northern Winter S01E08 720p", "Paper River S01E09 720p"), sorted(torrents));
    }

    private static List<String> sorted(List<String> list) {
        List<String> out = new ArrayList<>(list);
        java.util.Collections.sort(out);
        return out;
    }

    @Test
    public void aWrongAddressOrAPageThatIsNoFeedShowsAsTheChannelsError() throws Exception {
        FeedActivity feeds = feeds();
        // nothing.xml answers 404, and /config answers with a page that is not a feed.
        save(feeds, add(feeds), "http://localhost:18080/rss/nothing.xml", "", false, false);
        save(feeds, add(feeds), "http://localhost:18080/config", "", false, false);
        RecyclerView channels = feeds.findViewById(R.id.feed_list);
        TextView missing = Screens.row(channels, 0).findViewById(R.id.error);
        assertEquals(View.VISIBLE, missing.getVisibility());
        assertEquals("the server answered 404", missing.getText().toString());
        assertTrue(((TextView) Screens.row(channels, 1).findViewById(R.id.error)).getText().toString().startsWith("not an RSS feed"));
        // an address without a scheme, left unnamed, is named as typed
        save(feeds, add(feeds), "example.org/feed.xml", "", false, false);
        // With no scheme and no name, the URL as typed is shown as the name, and the row still
        // reports an error.
        View typed = Screens.row(channels, 2);
        assertEquals("example.org/feed.xml", ((TextView) typed.findViewById(R.id.name)).getText().toString());
        assertEquals(View.VISIBLE, typed.findViewById(R.id.error).getVisibility());
    }
}

/*
 * Exercises the Room DAOs of AppDatabase on an in-memory copy. It covers torrents keyed by hash
 * with both plain and Rx reads, feed channels whose ids the database assigns, and feed items whose
 * inserts skip known ids and whose old rows are deleted by fetch date. Each test builds its own
 * database in @Before and closes it in @After, so no rows carry over and the app's singleton is
 * never touched.
 */
package org.pridevex.libretorrent.core.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.database.sqlite.SQLiteConstraintException;
import android.net.Uri;

import androidx.room.EmptyResultSetException;
import androidx.room.Room;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pridevex.libretorrent.core.model.data.entity.FeedChannel;
import org.pridevex.libretorrent.core.model.data.entity.FeedItem;
import org.pridevex.libretorrent.core.model.data.entity.Torrent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The DAOs through the program's database: their SQL rules and Rx forms. */
@RunWith(RobolectricTestRunner.class)
public class DaoTest {
    private AppDatabase db;

    @Before
    public void open() {
        // Main-thread queries are allowed so the blocking Rx calls and plain reads can run on the
        // test thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class).allowMainThreadQueries().build();
    }

    @After
    public void close() {
        db.close();
    }

    @Test
    public void torrentsAreKeyedByHashAndObservable() {
        Torrent t = new Torrent("ABCD", "magnet:?xt=urn:btih:ABCD", Uri.parse("file:///data/dl"), "One", false, 42L);
        db.torrentDao().addTorrent(t);
        try {
            // The hash is the key, so inserting the same torrent twice is refused with a
            // constraint error instead of replacing the first.
            db.torrentDao().addTorrent(t);
            fail("a second torrent with the same hash is refused");
        } catch (SQLiteConstraintException expected) {
        }
        Torrent read = db.torrentDao().getTorrentSingle("ABCD").blockingGet();
        assertEquals("magnet:?xt=urn:btih:ABCD", read.getMagnet());
        // The download path Uri round-trips through the table unchanged.
        assertEquals(Uri.parse("file:///data/dl"), read.downloadPath);
        read.error = "stopped";
        db.torrentDao().updateTorrent(read);
        // observeTorrent emits the current row first, so blockingFirst sees the update.
        assertEquals("stopped", db.torrentDao().observeTorrent("ABCD").blockingFirst().error);
        db.torrentDao().deleteTorrent(read);
        // A missing row gives null from the plain read but an error from the Single form.
        assertNull(db.torrentDao().getTorrent("ABCD"));
        try {
            db.torrentDao().getTorrentSingle("ABCD").blockingGet();
            fail("a missing torrent fails the Single");
        } catch (EmptyResultSetException expected) {
        }
    }

    @Test
    public void channelIdsComeFromTheDatabaseAndReplaceOnInsert() {
        long id = db.feedDao().insertChannel(new FeedChannel("http://a/rss", "A", 0, false, null, false, null));
        // The insert returns the id the database generated, which is positive.
        assertTrue(id > 0);
        FeedChannel again = new FeedChannel("http://a/rss", "A renamed", 5, true, "x", true, null);
        again.id = id;
        // Inserting with an existing id replaces that channel and returns the same id, leaving a
        // single row.
        assertEquals(id, db.feedDao().insertChannel(again));
        List<FeedChannel> all = db.feedDao().observeChannels().blockingFirst();
        assertEquals(1, all.size());
        assertEquals("A renamed", all.get(0).name);
        assertTrue(all.get(0).isRegexFilter);
        assertEquals(1, db.feedDao().getAllChannelsSingle().blockingGet().size());
    }

    @Test
    public void itemsAreIgnoredWhenKnownAndOldOnesDeleted() {
        long feed = db.feedDao().insertChannel(new FeedChannel("http://a/rss", "A", 0, false, null, false, null));
        FeedItem old = new FeedItem("1", feed, "magnet:1", "http://a/1", "Old", 100);
        old.fetchDate = 1000;
        FeedItem fresh = new FeedItem("2", feed, "magnet:2", "http://a/2", "Fresh", 200);
        fresh.fetchDate = 2000;
        db.feedDao().insertItems(Arrays.asList(old, fresh));
        FeedItem sameId = new FeedItem("1", feed, "magnet:x", "http://a/x", "Changed", 300);
        // An item whose id is already stored is skipped, so item 1 keeps its Old title.
        db.feedDao().insertItems(Collections.singletonList(sameId));
        // findItemTitles returns only those of the given titles that are stored.
        assertEquals(Collections.singletonList("Old"), db.feedDao().findItemTitles(Arrays.asList("Old", "Changed")));
        db.feedDao().markItemRead("1");
        assertTrue(db.feedDao().getItemsByIds("1").get(0).read);
        // Deletes items fetched before 2000: the one at 1000 goes and the one at exactly 2000
        // stays, so the cut-off is exclusive.
        db.feedDao().deleteOldItems(2000);
        assertEquals(Collections.singletonList("2"), db.feedDao().getItemIdsByFeed(feed));
        // The surviving item 2 was never marked read, so it reads unread.
        assertFalse(db.feedDao().observeItems(feed).blockingFirst().get(0).read);
    }
}

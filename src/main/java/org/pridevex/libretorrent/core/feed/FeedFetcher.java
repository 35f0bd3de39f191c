package org.pridevex.libretorrent.core.feed;

import android.content.Context;

import org.pridevex.libretorrent.core.logger.Log;
import org.pridevex.libretorrent.core.model.data.entity.FeedChannel;
import org.pridevex.libretorrent.core.model.data.entity.FeedItem;
import org.pridevex.libretorrent.core.storage.AppDatabase;
import org.pridevex.libretorrent.core.storage.dao.FeedDao;
import org.pridevex.libretorrent.ui.addtorrent.AddTorrentViewModel;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Refreshes a channel: fetches its feed, stores the items it didn't have (those of the filter),
 * deletes items fetched long ago, notes the time or the error on the channel, and with
 * auto-download adds the new items' torrents to the list.
 */
public final class FeedFetcher {
    /** How long an item is kept after it was fetched. */
    static final long KEEP_MILLIS = 30L * 24 * 60 * 60 * 1000;

    private FeedFetcher() { }

    /** Opens a GET of the URL (15 s timeouts); an answer other than 200 throws with its code. */
    public static InputStream get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        // Any code but 200 throws, 204 and 304 included.
        if (connection.getResponseCode() != 200) throw new IOException("the server answered " + connection.getResponseCode());
        return connection.getInputStream();
    }

    /** Returns how many items were new. Runs the network on the calling thread. */
    public static int refresh(Context context, FeedChannel channel) {
        FeedDao dao = AppDatabase.getInstance(context).feedDao();
        long now = System.currentTimeMillis();
        List<FeedParser.Item> items;
        // The stream closes whether or not parsing succeeds.
        try (InputStream in = get(channel.url)) {
            items = FeedParser.parse(in);
        } catch (Exception e) {
            // Some exceptions have no message, and then the exception's own text is stored
            // instead.
            channel.fetchError = e.getMessage() == null ? e.toString() : e.getMessage();
            dao.updateChannel(channel);
            Log.add("Error", channel.url + ": " + channel.fetchError);
            return 0;
        }
        Set<String> known = new HashSet<>(dao.getItemIdsByFeed(channel.id));
        List<FeedItem> fresh = new ArrayList<>();
        for (FeedParser.Item item : items) {
            // The id is the channel id and the guid, so the same guid in two channels makes two
            // items.
            String id = channel.id + ":" + item.guid;
            // Items the filter drops are not stored. A later filter change can still take them
            // while the feed lists them.
            if (known.contains(id) || !FeedFilter.matches(item.title, channel.filter, channel.isRegexFilter)) continue;
            FeedItem stored = new FeedItem(id, channel.id, item.downloadUrl, item.link, item.title, item.pubDate);
            stored.fetchDate = now;
            fresh.add(stored);
        }
        dao.insertItems(fresh);
        // Items fetched more than KEEP_MILLIS before now are deleted.
        dao.deleteOldItems(now - KEEP_MILLIS);
        channel.lastUpdate = now;
        // A successful refresh clears the previous error.
        channel.fetchError = null;
        dao.updateChannel(channel);
        // Each item is added on its own, so one failure is logged and the rest go on. Only items
        // that were added are marked read.
        if (channel.autoDownload) {
            for (FeedItem item : fresh) {
                try {
                    AddTorrentViewModel add = new AddTorrentViewModel();
                    add.decode(context, item.downloadUrl);
                    Log.add("Added", add.add(context).name);
                    dao.markItemRead(item.id);
                } catch (Exception e) {
                    Log.add("Error", item.title + ": " + e.getMessage());
                }
            }
        }
        // The count is of items stored, whether or not their auto-download succeeded.
        return fresh.size();
    }
}

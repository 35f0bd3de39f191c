/*
 * Holds one fetched feed item. FeedFetcher builds id as the channel id, a colon and the guid, sets
 * fetchDate to the fetch time, and deletes items by it once older than KEEP_MILLIS; read starts
 * false.
 */
package org.pridevex.libretorrent.core.model.data.entity;

/** An item of a channel (table FeedItem). */
public class FeedItem {
    public String id;
    public String title;
    public long feedId;
    public String downloadUrl;
    public String articleUrl;
    public long pubDate;
    public long fetchDate;
    public boolean read;

    public FeedItem(String id, long feedId, String downloadUrl, String articleUrl, String title, long pubDate) {
        this.id = id;
        this.feedId = feedId;
        this.downloadUrl = downloadUrl;
        this.articleUrl = articleUrl;
        this.title = title;
        this.pubDate = pubDate;
    }
}

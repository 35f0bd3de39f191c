/*
 * Holds one RSS channel row and its fetch settings. FeedFetcher reads url, filter and
 * isRegexFilter, sets lastUpdate to the fetch time and clears fetchError on success, or stores the
 * error text on failure; a null or blank filter lets every item through.
 */
package org.pridevex.libretorrent.core.model.data.entity;

/** An RSS channel (table FeedChannel); id 0 means "not stored yet". */
public class FeedChannel {
    public long id;
    public String url;
    public String name;
    public long lastUpdate;
    public boolean autoDownload;
    public String filter;
    public boolean isRegexFilter;
    public String fetchError;

    public FeedChannel(String url, String name, long lastUpdate, boolean autoDownload,
                       String filter, boolean isRegexFilter, String fetchError) {
        this.url = url;
        this.name = name;
        this.lastUpdate = lastUpdate;
        this.autoDownload = autoDownload;
        this.filter = filter;
        this.isRegexFilter = isRegexFilter;
        this.fetchError = fetchError;
    }
}

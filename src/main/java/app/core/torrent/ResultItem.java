package app.core.torrent;

/** A torrent search result, as the search page lists it; quality comes from its detail page. */
public class ResultItem {
    public String category;
    public String subcategory;
    public String title;
    public String magnetLink;
    public String size;
    public int seeders;
    public int leechers;
    public String detailUrl;
    /**
     * Starts as an empty string, so a result whose detail page was never read still has a non-null
     * quality.
     */
    public String quality = "";
}

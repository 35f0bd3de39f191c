package app.core.torrent;

/** How the torrent search presents itself to the search sites. */
public class SearchConfig {
    /**
     * Sent as the User-Agent on each detail-page request. It is static and not final, so any code
     * can replace it.
     */
    public static String userAgent = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Safari/537.36";
}

package app.core.torrent;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * Reads a result's detail page and sets its quality from the page's type line, e.g.
 * "Video &gt; HD - Movies" gives "HD - Movies". A page that can't be read leaves the item as it is.
 */
public class TorrentDetailTask implements Runnable {
    private final ResultItem item;

    public TorrentDetailTask(ResultItem item) {
        this.item = item;
    }

    @Override
    public void run() {
        // A missing or empty detail URL means no request and no change to quality.
        if (item.detailUrl == null || item.detailUrl.isEmpty()) return;
        try {
            // The timeout is 20000 ms, i.e. 20 seconds.
            Document doc = Jsoup.connect(item.detailUrl).userAgent(SearchConfig.userAgent).timeout(20000).get();
            Element type = doc.selectFirst("dt:containsOwn(Type) + dd");
            if (type != null) {
                String text = type.text();
                // With no '>' indexOf returns -1, so the whole trimmed text becomes the quality.
                item.quality = text.substring(text.indexOf('>') + 1).trim();
            }
        } catch (Exception e) {
            // Any failure, such as a timeout or an error status, is only printed, and quality
            // keeps its previous value.
            e.printStackTrace();
        }
    }
}

/*
 * Stand-in servers (see StandInServers): a torrent search site (search and detail pages in the
 * page shape the app parses), the suggest service and an RSS feed, over torrents.tsv and words.txt.
 */
package standin;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static standin.StandInServers.h;
import static standin.StandInServers.q;

final class TorrentSite {
    private final List<String[]> torrents = new ArrayList<>();
    private final List<String> words;

    TorrentSite(String file, String wordFile) throws IOException {
        for (String line : Files.readAllLines(Paths.get(file), StandardCharsets.UTF_8))
            if (!line.isEmpty() && !line.startsWith("#")) torrents.add(line.split("\t", -1));
        words = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get(wordFile), StandardCharsets.UTF_8))
            if (!line.isEmpty() && !line.startsWith("#")) words.add(line);
    }

    // columns: 0 id, 1 title, 2 category, 3 subcategory, 4 size, 5 seeders, 6 leechers, 7 uploaded (days ago), 8 uploader, 9 info hash

    StandInServers.Reply site(String path, String base) {
        String[] p = path.split("/");
        // Only the query segment is read, and all matches come on one page ordered by seeders,
        // whatever page, order or category segments follow it.
        if (p.length >= 3 && p[1].equals("search")) return search(URLDecoder.decode(p[2], StandardCharsets.UTF_8), base);
        if (p.length >= 3 && p[1].equals("torrent"))
            for (String[] t : torrents) if (t[0].equals(p[2])) return detail(t);
        return StandInServers.Reply.text(404, "text/html", "<html><body><h2>Not Found</h2></body></html>");
    }

    private List<String[]> matching(String query) {
        List<String[]> found = new ArrayList<>();
        String[] terms = query.toLowerCase(Locale.ROOT).trim().split("\\s+");
        for (String[] t : torrents) {
            boolean all = !query.trim().isEmpty();
            for (String term : terms) all &= t[1].toLowerCase(Locale.ROOT).contains(term);
            if (all) found.add(t);
        }
        found.sort(Comparator.comparingInt((String[] t) -> Integer.parseInt(t[5])).reversed());
        return found;
    }

    private StandInServers.Reply search(String query, String base) {
        StringBuilder out = new StringBuilder("<html><body><table id=\"searchResult\">\n<thead><tr class=\"header\"><th>Type</th><th>Name</th><th>SE</th><th>LE</th></tr></thead>\n");
        for (String[] t : matching(query)) {
            String uploaded = LocalDate.now().minusDays(Integer.parseInt(t[7])).format(DateTimeFormatter.ofPattern("MM-dd yyyy"));
            // The category links always point to /browse/200 and /browse/207, and every row
            // carries the VIP image, whatever the torrent's category or uploader.
            out.append("<tr>\n<td class=\"vertTh\"><center><a href=\"/browse/200\">").append(h(t[2]))
                    .append("</a><br><a href=\"/browse/207\">").append(h(t[3])).append("</a></center></td>\n<td><div class=\"detName\"><a href=\"")
                    .append(base).append("/torrent/").append(t[0]).append('/').append(t[1].replaceAll("[^A-Za-z0-9]+", "_"))
                    .append("\" class=\"detLink\">").append(h(t[1])).append("</a></div>\n<a href=\"").append(h(magnet(t)))
                    .append("\" title=\"Download this torrent using magnet\">Magnet</a>\n<img src=\"/static/img/vip.gif\" alt=\"VIP\"/>\n<font class=\"detDesc\">Uploaded ")
                    .append(uploaded).append(", Size ").append(h(t[4])).append(", ULed by ").append(h(t[8]))
                    .append("</font></td>\n<td align=\"right\">").append(t[5]).append("</td>\n<td align=\"right\">").append(t[6]).append("</td>\n</tr>\n");
        }
        return StandInServers.Reply.text(200, "text/html", out.append("</table></body></html>").toString());
    }

    private static String magnet(String[] t) {
        // Every magnet link names the same single tracker.
        return "magnet:?xt=urn:btih:" + t[9] + "&dn=" + t[1].replace(' ', '+') + "&tr=udp%3A%2F%2Ftracker.example.org%3A1337";
    }

    private static StandInServers.Reply detail(String[] t) {
        return StandInServers.Reply.text(200, "text/html", "<html><body><div id=\"title\">" + h(t[1])
                + "</div><dl class=\"col1\"><dt>Type:</dt><dd><a href=\"/browse/207\">" + h(t[2]) + " &gt; " + h(t[3])
                + "</a></dd><dt>Size:</dt><dd>" + h(t[4]) + "</dd><dt>Seeders:</dt><dd>" + t[5] + "</dd><dt>Leechers:</dt><dd>"
                + t[6] + "</dd><dt>Info Hash:</dt><dd>" + t[9] + "</dd></dl></body></html>");
    }

    /** Firefox-style suggestions: the words that start with the query, then those that contain it. */
    StandInServers.Reply suggest(String query) {
        String qLower = query == null ? "" : query.toLowerCase(Locale.ROOT);
        List<String> found = new ArrayList<>();
        for (String w : words) if (!qLower.isEmpty() && w.toLowerCase(Locale.ROOT).startsWith(qLower)) found.add(w);
        for (String w : words) if (!qLower.isEmpty() && !found.contains(w) && w.toLowerCase(Locale.ROOT).contains(qLower)) found.add(w);
        StringBuilder out = new StringBuilder("[").append(q(query)).append(",[");
        for (int i = 0; i < Math.min(10, found.size()); i++) out.append(i > 0 ? "," : "").append(q(found.get(i)));
        return StandInServers.Reply.json(200, out.append("]]").toString());
    }

    /**
     * An RSS 2.0 feed of the torrents of a category (the file name, e.g. video.xml), newest first;
     * "limit" keeps that many of the newest.
     */
    StandInServers.Reply feed(String name, String limit) {
        int most = limit == null ? Integer.MAX_VALUE : Integer.parseInt(limit);
        String category = name.replace(".xml", "");
        StringBuilder out = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<rss version=\"2.0\"><channel><title>")
                .append(h(category)).append(" torrents</title><link>http://localhost/</link><description>Latest torrents</description>\n");
        int count = 0;
        List<String[]> items = new ArrayList<>(torrents);
        items.sort(Comparator.comparingInt(t -> Integer.parseInt(t[7])));
        for (String[] t : items) {
            if (!t[2].equalsIgnoreCase(category) || count >= most) continue;
            String date = DateTimeFormatter.RFC_1123_DATE_TIME.format(LocalDate.now().minusDays(Integer.parseInt(t[7])).atStartOfDay().atOffset(ZoneOffset.UTC));
            out.append("<item><title>").append(h(t[1])).append("</title><link>").append(h(magnet(t))).append("</link><guid>")
                    .append(t[9]).append("</guid><pubDate>").append(date).append("</pubDate></item>\n");
            count++;
        }
        if (count == 0) return StandInServers.Reply.text(404, "text/html", "<html><body>No such feed</body></html>");
        return StandInServers.Reply.text(200, "application/rss+xml", out.append("</channel></rss>").toString());
    }
}

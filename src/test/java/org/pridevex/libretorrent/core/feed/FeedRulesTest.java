/*
 * Tests FeedParser on an RSS 2.0 document, and FeedFilter's title matching in both its plain-text
 * and regex modes.
 */
package org.pridevex.libretorrent.core.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** The RSS reader and the channel filter. */
public class FeedRulesTest {
    private static List<FeedParser.Item> parse(String xml) throws Exception {
        // Feeds the XML to the parser as a UTF-8 byte stream.
        return FeedParser.parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void itemsGiveTitleLinkOrEnclosureGuidAndDate() throws Exception {
        List<FeedParser.Item> items = parse("<?xml version=\"1.0\"?><rss version=\"2.0\"><channel><title>t</title>"
                + "<item><title>A</title><link>http://x/a</link><enclosure url=\"http://x/a.torrent\" type=\"application/x-bittorrent\"/>"
                + "<guid>g1</guid><pubDate>Sun, 13 Dec 2026 10:00:00 +0000</pubDate></item>"
                + "<item><title>B</title><link>magnet:?xt=urn:btih:AB</link></item></channel></rss>");
        assertEquals(2, items.size());
        // When an item has an enclosure, its url becomes downloadUrl and link stays in link.
        assertEquals("http://x/a.torrent", items.get(0).downloadUrl);
        assertEquals("http://x/a", items.get(0).link);
        assertEquals("g1", items.get(0).guid);
        // The pubDate, written with a numeric offset, is converted to epoch milliseconds.
        assertEquals(1797156000000L, items.get(0).pubDate);
        // Without an enclosure, the link becomes downloadUrl. Without a guid, the guid falls back
        // to that link, and without a pubDate the date is 0.
        assertEquals("magnet:?xt=urn:btih:AB", items.get(1).downloadUrl);
        assertEquals("magnet:?xt=urn:btih:AB", items.get(1).guid);
        assertEquals(0, items.get(1).pubDate);
    }

    @Test
    public void filterIsTextOrRegexOnTheTitle() {
        // Plain-text matching ignores case.
        assertTrue(FeedFilter.matches("Big Show S01E02 1080p", "1080P", false));
        // With regex off the pattern is literal text, so the bracket class is not applied and
        // nothing matches.
        assertFalse(FeedFilter.matches("Big Show S01E02 720p", "S01E0[1-3]", false));
        // With regex on, a pattern that cannot compile gives false instead of throwing.
        assertFalse(FeedFilter.matches("Big Show", "([", true));
    }
}

/*
 * Turns an RSS 2.0 body, such as the stream FeedFetcher opens, into Item objects through a DOM
 * tree. parse first refuses anything whose root is not rss with a channel inside, then reads each
 * item element in document order, using text for the first matching tag and date for pubDate.
 * Parse failures surface as IllegalArgumentException, while I/O errors from the stream pass
 * through unchanged.
 */
package org.pridevex.libretorrent.core.feed;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilderFactory;

/** Reads an RSS 2.0 feed: each item's title, link or enclosure, guid and date. */
public final class FeedParser {
    /** One item of a feed. */
    public static final class Item {
        public String title, link, downloadUrl, guid;
        public long pubDate;
    }

    private FeedParser() { }

    /** The items of the feed; what is no RSS feed throws IllegalArgumentException. */
    public static List<Item> parse(InputStream in) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Entity references stay in the tree as reference nodes instead of being replaced by their
        // text.
        factory.setExpandEntityReferences(false);
        Document doc;
        try {
            doc = factory.newDocumentBuilder().parse(in);
        } catch (org.xml.sax.SAXException e) {
            throw new IllegalArgumentException("not an RSS feed: " + e.getMessage());
        }
        Element root = doc.getDocumentElement();
        if (!"rss".equals(root.getNodeName()) || root.getElementsByTagName("channel").getLength() == 0)
            throw new IllegalArgumentException("not an RSS feed");
        List<Item> items = new ArrayList<>();
        // getElementsByTagName searches all descendants, so items are collected from every
        // channel, in document order.
        NodeList nodes = root.getElementsByTagName("item");
        for (int i = 0; i < nodes.getLength(); i++) {
            Element e = (Element) nodes.item(i);
            Item item = new Item();
            item.title = text(e, "title");
            item.link = text(e, "link");
            NodeList enclosures = e.getElementsByTagName("enclosure");
            // Without an enclosure the article link becomes the download URL; an enclosure lacking
            // a url attribute gives an empty string, because DOM getAttribute returns "" for an
            // absent attribute.
            item.downloadUrl = enclosures.getLength() > 0 ? ((Element) enclosures.item(0)).getAttribute("url") : item.link;
            item.guid = text(e, "guid");
            // The guid keys the stored item, so a missing one falls back to the download URL, then
            // the title.
            if (item.guid == null) item.guid = item.downloadUrl != null ? item.downloadUrl : item.title;
            item.pubDate = date(text(e, "pubDate"));
            items.add(item);
        }
        return items;
    }

    private static String text(Element e, String tag) {
        NodeList n = e.getElementsByTagName(tag);
        return n.getLength() == 0 ? null : n.item(0).getTextContent().trim();
    }

    /** An RFC 822 date (as RSS has them) in ms; 0 when there is none or it can't be read. */
    static long date(String s) {
        if (s == null) return 0;
        // Formats are tried in order and the first that parses wins; Locale.US keeps English day
        // and month names readable whatever the device locale.
        for (String pattern : new String[]{"EEE, d MMM yyyy HH:mm:ss Z", "EEE, d MMM yyyy HH:mm:ss zzz", "d MMM yyyy HH:mm:ss Z"}) {
            try {
                return new SimpleDateFormat(pattern, Locale.US).parse(s).getTime();
            } catch (java.text.ParseException ignored) {
            }
        }
        return 0;
    }
}

/*
 * Tests TorrentMetaInfo's two decoders. fromTorrent reads bencoded .torrent bytes into name,
 * files, sizes, pieces, trackers and the info hash, and fromMagnet takes hash, name and trackers
 * from a magnet URI. Both reject bad input with IllegalArgumentException.
 */
package org.pridevex.libretorrent.core.model.data.metainfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Decoding .torrent data and magnet links. */
@RunWith(RobolectricTestRunner.class)
public class TorrentMetaInfoTest {
    private static byte[] b(String s) {
        // ISO-8859-1 maps each char to one byte, so the length prefixes in the bencoded strings
        // count bytes exactly.
        return s.getBytes(StandardCharsets.ISO_8859_1);
    }

    /**
     * Two files of 3 and 5 bytes with 4-byte pieces: 8 bytes make 2 pieces, which matches the
     * 40-byte pieces string of two 20-byte hashes.
     */
    static final String MULTI_INFO = "d5:filesld6:lengthi3e4:pathl3:sub5:a.txteed6:lengthi5e4:pathl5:b.txteee"
            + "4:name4:pack12:piece lengthi4e6:pieces40:AAAAAAAAAAAAAAAAAAAABBBBBBBBBBBBBBBBBBBBe";

    @Test
    public void multiFileTorrentWithNestedListsAndDictionaries() {
        String data = "d8:announce17:http://t.example/13:announce-listll17:http://t.example/el16:udp://u.example/ee"
                + "7:comment2:hi10:created by4:test13:creation datei1700000000e4:info" + MULTI_INFO + "e";
        TorrentMetaInfo meta = TorrentMetaInfo.fromTorrent(b(data));
        assertEquals("pack", meta.torrentName);
        assertEquals(2, meta.fileCount);
        // File paths are prefixed with the torrent name and joined with slashes.
        assertEquals("pack/sub/a.txt", meta.files.get(0).path);
        assertEquals(8, meta.torrentSize);
        assertEquals(2, meta.numPieces);
        assertEquals(4, meta.pieceLength);
        assertEquals("hi", meta.comment);
        assertEquals("test", meta.createdBy);
        // The creation date is stored in seconds and read back in milliseconds, that is times
        // 1000.
        assertEquals(1700000000000L, meta.creationDate);
        // announce and announce-list are merged in order, and the tracker listed in both appears
        // once.
        assertEquals(Arrays.asList("http://t.example/", "udp://u.example/"), meta.trackers);
        // The info hash is the hex SHA-1 of the info dictionary's exact bytes.
        assertEquals(TorrentMetaInfo.hex(TorrentMetaInfo.sha1(b(MULTI_INFO))), meta.sha1Hash);
    }

    @Test
    public void singleFileTorrent() {
        TorrentMetaInfo meta = TorrentMetaInfo.fromTorrent(b("d4:infod6:lengthi7e4:name5:x.iso12:piece lengthi16e6:pieces20:CCCCCCCCCCCCCCCCCCCCee"));
        assertEquals(1, meta.fileCount);
        // In a single-file torrent, the one file's path is just the torrent name.
        assertEquals("x.iso", meta.files.get(0).path);
        assertEquals(7, meta.torrentSize);
    }

    @Test
    public void cutShortOrForeignDataIsNoTorrent() {
        // Cut-off data, a dictionary with no info, non-bencode text, and an info missing name and
        // pieces must all fail.
        for (String bad : new String[]{"d4:infod6:lengthi7e4:name5:x.i", "d4:spam4:eggse", "<html></html>", "d4:infod6:lengthi7ee"}) {
            try {
                TorrentMetaInfo.fromTorrent(b(bad));
                fail(bad);
            } catch (IllegalArgumentException expected) {
            }
        }
    }

    @Test
    public void magnetLinksGiveHashNameAndTrackers() {
        TorrentMetaInfo meta = TorrentMetaInfo.fromMagnet("magnet:?xt=urn:btih:C490CA2299AAA66ECB3B75D4EF77A69BD269E406&dn=Iron+Signal&tr=udp%3A%2F%2Ft.example%3A1337&tr=http%3A%2F%2Fu.example%2Fa");
        // The hex hash is lowercased.
        assertEquals("c490ca2299aaa66ecb3b75d4ef77a69bd269e406", meta.sha1Hash);
        assertEquals("Iron Signal", meta.torrentName);
        // dn and tr values are URL-decoded, with + becoming a space, and the trackers keep their
        // order.
        assertEquals(Arrays.asList("udp://t.example:1337", "http://u.example/a"), meta.trackers);
        // A magnet carries no file list, so there are no files.
        assertEquals(0, meta.fileCount);
        // the same hash in base32
        assertEquals(meta.sha1Hash, TorrentMetaInfo.fromMagnet("magnet:?xt=urn:btih:YSIMUIUZVKTG5SZ3OXKO655GTPJGTZAG").sha1Hash);
        // A link with no xt parameter, or one that is not a magnet URI at all, is rejected.
        for (String bad : new String[]{"magnet:?dn=x", "http://x/"}) {
            try {
                TorrentMetaInfo.fromMagnet(bad);
                fail(bad);
            } catch (IllegalArgumentException expected) {
            }
        }
    }
}

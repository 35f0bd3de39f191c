/*
 * Builds a TorrentMetaInfo from either .torrent bytes or a magnet link. fromTorrent decodes with
 * Bencode, hashes the exact info bytes with sha1 and hex, then fills name, comment, pieces, files
 * and trackers from the dictionaries; fromMagnet fills only the hash, name and trackers from the
 * link's query. Byte strings are read as UTF-8 through text, and missing or non-string values
 * become empty strings.
 */
package org.pridevex.libretorrent.core.model.data.metainfo;

import android.net.Uri;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * What a torrent's metainfo says: the info hash, the comment, the creator, the total size, the
 * creation date (ms), and the file and piece counts. Made from .torrent data or from
 * a magnet link (which has no files until the metadata is had).
 */
public class TorrentMetaInfo {
    public String sha1Hash = "";
    public String comment = "";
    public String createdBy = "";
    public long torrentSize;
    public long creationDate;
    public int fileCount;
    public int pieceLength;
    public int numPieces;
    /**
     * Neither factory sets this, so it starts at 0.
     */
    public int piecesHave;
    public String torrentName = "";
    public List<FileEntry> files = new ArrayList<>();
    public List<String> trackers = new ArrayList<>();
    /** The SHA-1 of each piece, one after another (none for a magnet link). */
    public byte[] pieceHashes = new byte[0];

    /** A file of the torrent: its path inside the torrent and its size. */
    public static class FileEntry {
        public final String path;
        public final long size;

        public FileEntry(String path, long size) {
            this.path = path;
            this.size = size;
        }
    }

    /** Reads .torrent data; what is no torrent throws IllegalArgumentException. */
    @SuppressWarnings("unchecked")
    public static TorrentMetaInfo fromTorrent(byte[] data) {
        Object[] root = new Object[1];
        Bencode parsed = Bencode.decode(data, root);
        if (!(root[0] instanceof Map) || !(((Map<?, ?>) root[0]).get("info") instanceof Map))
            throw new IllegalArgumentException("no info dictionary: not a torrent");
        Map<String, Object> top = (Map<String, Object>) root[0];
        Map<String, Object> info = (Map<String, Object>) top.get("info");
        TorrentMetaInfo meta = new TorrentMetaInfo();
        // The hash is taken over the info bytes as they stand in the data, not over a re-encoding,
        // so the file's own key order and form are kept.
        meta.sha1Hash = hex(sha1(parsed.infoBytes()));
        meta.torrentName = text(info.get("name"));
        meta.comment = text(top.get("comment"));
        meta.createdBy = text(top.get("created by"));
        // The file stores seconds; multiplying by 1000 gives ms, so 1000000000 becomes
        // 1000000000000.
        if (top.get("creation date") instanceof Long) meta.creationDate = (Long) top.get("creation date") * 1000;
        if (!(info.get("piece length") instanceof Long) || !(info.get("pieces") instanceof byte[]))
            throw new IllegalArgumentException("no pieces: not a torrent");
        meta.pieceLength = (int) (long) (Long) info.get("piece length");
        meta.pieceHashes = (byte[]) info.get("pieces");
        // Each SHA-1 hash is 20 bytes, so a 60-byte pieces string gives 3 pieces; leftover bytes
        // are dropped by the division.
        meta.numPieces = meta.pieceHashes.length / 20;
        if (info.get("files") instanceof List) {
            for (Object o : (List<Object>) info.get("files")) {
                Map<String, Object> file = (Map<String, Object>) o;
                StringBuilder path = new StringBuilder(meta.torrentName);
                // Each path part is appended under the torrent name: name album with path [cd1,
                // a.flac] gives album/cd1/a.flac.
                for (Object part : (List<Object>) file.get("path")) path.append('/').append(text(part));
                meta.files.add(new FileEntry(path.toString(), (Long) file.get("length")));
            }
        } else if (info.get("length") instanceof Long) {
            // A single-file torrent has one file whose path is the torrent name.
            meta.files.add(new FileEntry(meta.torrentName, (Long) info.get("length")));
        } else {
            throw new IllegalArgumentException("no files: not a torrent");
        }
        for (FileEntry file : meta.files) meta.torrentSize += file.size;
        meta.fileCount = meta.files.size();
        // The announce URL comes first, then every URL of every announce-list tier in order, each
        // kept once.
        if (top.get("announce") != null) meta.trackers.add(text(top.get("announce")));
        if (top.get("announce-list") instanceof List)
            for (Object tier : (List<Object>) top.get("announce-list"))
                for (Object url : (List<Object>) tier)
                    if (!meta.trackers.contains(text(url))) meta.trackers.add(text(url));
        return meta;
    }

    /** Reads a magnet link (hash in hex or base32, name, trackers); a bad link throws. */
    public static TorrentMetaInfo fromMagnet(String link) {
        Uri uri = Uri.parse(link);
        if (!"magnet".equals(uri.getScheme())) throw new IllegalArgumentException("not a magnet link");
        Uri query = Uri.parse("magnet://x/?" + uri.getEncodedSchemeSpecificPart().replaceFirst("^\\?", ""));
        String xt = query.getQueryParameter("xt");
        if (xt == null || !xt.startsWith("urn:btih:")) throw new IllegalArgumentException("no info hash in the magnet link");
        String hash = xt.substring(9);
        // A 32-character hash is base32 (32 × 5 = 160 bits = 20 bytes) and becomes 40 hex digits;
        // a 40-character one is left as given.
        if (hash.length() == 32) hash = hex(base32(hash));
        if (!hash.matches("[0-9a-fA-F]{40}")) throw new IllegalArgumentException("bad info hash in the magnet link");
        TorrentMetaInfo meta = new TorrentMetaInfo();
        // Lower case matches what hex produces for .torrent data.
        meta.sha1Hash = hash.toLowerCase(Locale.ROOT);
        String name = query.getQueryParameter("dn");
        meta.torrentName = name == null ? meta.sha1Hash : name;
        meta.trackers.addAll(query.getQueryParameters("tr"));
        return meta;
    }

    private static String text(Object value) {
        // Anything but a byte string, including null, reads as an empty string.
        return value instanceof byte[] ? new String((byte[]) value, StandardCharsets.UTF_8) : "";
    }

    public static byte[] sha1(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-1").digest(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String hex(byte[] bytes) {
        StringBuilder out = new StringBuilder();
        // %02x on a byte gives two lowercase digits, treating negative bytes as unsigned: (byte)
        // 0xAB becomes ab.
        for (byte x : bytes) out.append(String.format("%02x", x));
        return out.toString();
    }

    private static byte[] base32(String s) {
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";
        // Output size rounds down: 32 characters give 160 / 8 = 20 bytes.
        byte[] out = new byte[s.length() * 5 / 8];
        int buffer = 0, bits = 0, n = 0;
        for (char ch : s.toUpperCase(Locale.ROOT).toCharArray()) {
            int v = alphabet.indexOf(ch);
            if (v < 0) throw new IllegalArgumentException("bad info hash in the magnet link");
            // Each character adds 5 bits; once 8 or more are held, the top 8 of them are emitted,
            // and bits shifted above the int are never read again. Example: A then B leave buffer
            // 1 with 10 bits, emitting 1 >> 2 = 0.
            buffer = (buffer << 5) | v;
            bits += 5;
            if (bits >= 8) {
                out[n++] = (byte) (buffer >> (bits - 8));
                bits -= 8;
            }
        }
        return out;
    }
}

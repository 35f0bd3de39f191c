/*
 * Parses and writes bencoded data. decode walks the bytes once with a cursor, value dispatching on
 * the first byte and recursing for lists and dictionaries while recording the span of the root's
 * info value; infoBytes copies that span so TorrentMetaInfo can hash it. encode builds bytes
 * recursively through write. Every decode failure is an IllegalArgumentException, including the
 * NumberFormatException a malformed number raises.
 */
package org.pridevex.libretorrent.core.model.data.metainfo;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The bencoding of .torrent files: integers (Long), byte strings (byte[]), lists (List) and
 * dictionaries (Map with String keys). Decoding keeps where the "info" dictionary lies, so its hash
 * can be taken over the exact bytes.
 */
public final class Bencode {
    private final byte[] data;
    private int pos;
    /**
     * Start (inclusive) and end (exclusive) of the root dictionary's info value; both stay -1 when
     * there is none.
     */
    int infoStart = -1, infoEnd = -1;

    private Bencode(byte[] data) {
        this.data = data;
    }

    /** Decodes one whole value; data that is cut short or has bytes left over is refused. */
    public static Bencode decode(byte[] data, Object[] out) {
        Bencode b = new Bencode(data);
        // The decoded value goes into the caller's array while the Bencode itself is returned,
        // keeping the info span for infoBytes.
        out[0] = b.value(0);
        if (b.pos != data.length) throw new IllegalArgumentException("bytes after the end of the data");
        return b;
    }

    /**
     * depth is 0 for the root value and grows by one per nesting level; it only decides whether an
     * info key belongs to the root.
     */
    private Object value(int depth) {
        if (pos >= data.length) throw new IllegalArgumentException("the data ends too early");
        byte c = data[pos];
        if (c == 'i') {
            pos++;
            return Long.parseLong(until('e'));
        }
        if (c == 'l') {
            pos++;
            List<Object> list = new ArrayList<>();
            while (peek() != 'e') list.add(value(depth + 1));
            pos++;
            return list;
        }
        if (c == 'd') {
            pos++;
            Map<String, Object> map = new LinkedHashMap<>();
            while (peek() != 'e') {
                // A repeated key replaces the earlier value but keeps its first position in the
                // LinkedHashMap.
                String key = new String(bytes(), StandardCharsets.UTF_8);
                int start = pos;
                Object v = value(depth + 1);
                // Example: in d4:infod1:ai1eee the info value starts at byte 7 and ends at 15, so
                // infoBytes returns the 8 bytes d1:ai1ee.
                if (depth == 0 && key.equals("info")) {
                    infoStart = start;
                    infoEnd = pos;
                }
                map.put(key, v);
            }
            pos++;
            return map;
        }
        if (c >= '0' && c <= '9') return bytes();
        throw new IllegalArgumentException("not bencoded data at byte " + pos);
    }

    private byte peek() {
        if (pos >= data.length) throw new IllegalArgumentException("the data ends too early");
        return data[pos];
    }

    /**
     * Returns the ASCII text from the cursor up to the end character and leaves the cursor just
     * past it; running off the data throws.
     */
    private String until(char end) {
        int start = pos;
        while (peek() != end) pos++;
        return new String(data, start, pos++ - start, StandardCharsets.US_ASCII);
    }

    private byte[] bytes() {
        int length = Integer.parseInt(until(':'));
        // Example: 3:abc reads length 3 and copies abc; a negative length or one reaching past the
        // data is refused.
        if (length < 0 || pos + length > data.length) throw new IllegalArgumentException("the data ends too early");
        byte[] out = new byte[length];
        System.arraycopy(data, pos, out, 0, length);
        pos += length;
        return out;
    }

    /** The bytes of the info dictionary as they stand in the data. */
    byte[] infoBytes() {
        byte[] out = new byte[infoEnd - infoStart];
        System.arraycopy(data, infoStart, out, 0, out.length);
        return out;
    }

    /** Encodes a value: Long/Integer, byte[] or String, List, Map (keys sorted, as the format wants). */
    public static byte[] encode(Object value) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        write(out, value);
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, Object value) {
        if (value instanceof Long || value instanceof Integer) {
            out.writeBytes(("i" + value + "e").getBytes(StandardCharsets.US_ASCII));
        } else if (value instanceof String || value instanceof byte[]) {
            byte[] b = value instanceof String ? ((String) value).getBytes(StandardCharsets.UTF_8) : (byte[]) value;
            out.writeBytes((b.length + ":").getBytes(StandardCharsets.US_ASCII));
            out.writeBytes(b);
        } else if (value instanceof List) {
            out.write('l');
            for (Object o : (List<?>) value) write(out, o);
            out.write('e');
        } else if (value instanceof Map) {
            out.write('d');
            // Keys are sorted through a TreeMap by natural order and written as strings, so {b=1,
            // a=x} encodes as d1:a1:x1:bi1ee.
            for (Map.Entry<?, ?> e : new TreeMap<>((Map<?, ?>) value).entrySet()) {
                write(out, e.getKey().toString());
                write(out, e.getValue());
            }
            out.write('e');
        } else {
            throw new IllegalArgumentException("can't bencode " + value);
        }
    }
}

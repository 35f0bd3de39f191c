package org.pridevex.libretorrent.core;

import android.content.Context;

import org.pridevex.libretorrent.core.model.data.metainfo.TorrentMetaInfo;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * What the program keeps of a torrent beside its database row: the .torrent data (none for a
 * magnet link without metadata) and which of its files are to be downloaded.
 */
public final class TorrentFiles {
    private TorrentFiles() { }

    /**
     * The folder is made on each use, so callers need not create it.
     */
    private static File dir(Context context) {
        File dir = new File(context.getFilesDir(), "torrents");
        dir.mkdirs();
        return dir;
    }

    /**
     * selected is kept as one '0' or '1' a file, e.g. {true, false, true} as "101". Null data
     * writes only the selection, and any earlier .torrent stays.
     */
    public static void save(Context context, String hash, byte[] torrentData, boolean[] selected) throws IOException {
        if (torrentData != null) Files.write(new File(dir(context), hash + ".torrent").toPath(), torrentData);
        StringBuilder marks = new StringBuilder();
        for (boolean s : selected) marks.append(s ? '1' : '0');
        Files.write(new File(dir(context), hash + ".selected").toPath(), marks.toString().getBytes(StandardCharsets.US_ASCII));
    }

    /** The torrent's metainfo: from its .torrent data, else from its magnet link. */
    public static TorrentMetaInfo metaInfo(Context context, String hash, String magnet) {
        File data = new File(dir(context), hash + ".torrent");
        try {
            // Data that can't be read or parsed falls back to the magnet link.
            if (data.exists()) return TorrentMetaInfo.fromTorrent(Files.readAllBytes(data.toPath()));
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
        // With neither data nor a magnet link, the metainfo is empty.
        return magnet == null ? new TorrentMetaInfo() : TorrentMetaInfo.fromMagnet(magnet);
    }

    /** Which files are to be downloaded; all of them when nothing was chosen. */
    public static boolean[] selected(Context context, String hash, int fileCount) {
        boolean[] out = new boolean[fileCount];
        java.util.Arrays.fill(out, true);
        try {
            String marks = new String(Files.readAllBytes(new File(dir(context), hash + ".selected").toPath()), StandardCharsets.US_ASCII);
            // Marks past fileCount are ignored, and files past the marks stay selected. For
            // example, "10" with 3 files gives true, false, true.
            for (int i = 0; i < Math.min(fileCount, marks.length()); i++) out[i] = marks.charAt(i) == '1';
        } catch (IOException e) {
            // nothing chosen
        }
        return out;
    }

    public static void delete(Context context, String hash) {
        new File(dir(context), hash + ".torrent").delete();
        new File(dir(context), hash + ".selected").delete();
        // All three files of the hash are removed, and one that doesn't exist is no error.
        new File(dir(context), hash + ".sequential").delete();
    }

    /** Whether the torrent is to be downloaded in order. */
    public static boolean sequential(Context context, String hash) {
        // Only whether the marker exists counts; its content is never read.
        return new File(dir(context), hash + ".sequential").exists();
    }

    public static void setSequential(Context context, String hash, boolean sequential) throws IOException {
        File marker = new File(dir(context), hash + ".sequential");
        if (sequential) marker.createNewFile();
        else marker.delete();
    }
}

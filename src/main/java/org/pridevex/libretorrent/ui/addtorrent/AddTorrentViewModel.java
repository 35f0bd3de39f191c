package org.pridevex.libretorrent.ui.addtorrent;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import org.pridevex.libretorrent.core.TorrentFiles;
import org.pridevex.libretorrent.core.feed.FeedFetcher;
import org.pridevex.libretorrent.core.model.data.entity.Torrent;
import org.pridevex.libretorrent.core.model.data.metainfo.TorrentMetaInfo;
import org.pridevex.libretorrent.core.storage.AppDatabase;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/** The add screen's state: the person's choices (params), the decoded metainfo and the free space. */
public class AddTorrentViewModel extends ViewModel {
    public final AddTorrentParams params = new AddTorrentParams();
    public final ObservableField<TorrentMetaInfo> metaInfo = new ObservableField<>();
    public final FreeSpaceInfo freeSpace = new FreeSpaceInfo();
    /** Which files are to be downloaded. */
    public boolean[] selected = new boolean[0];
    private String magnet;
    private byte[] torrentData;

    /**
     * Reads what is to be added: a magnet link, a .torrent URL, or a .torrent file (a file or
     * content Uri). Anything that is no torrent throws with the reason. Call it off the main thread.
     */
    public void decode(Context context, String link) throws IOException {
        TorrentMetaInfo meta;
        if (link.startsWith("magnet:")) {
            meta = TorrentMetaInfo.fromMagnet(link);
            magnet = link;
            // Null data marks a magnet add, and add() then flags it as still downloading metadata.
            torrentData = null;
        } else {
            torrentData = read(context, link);
            meta = TorrentMetaInfo.fromTorrent(torrentData);
            // A magnet is built for file adds too. The name is Uri-encoded so spaces or '&' stay
            // inside dn.
            magnet = "magnet:?xt=urn:btih:" + meta.sha1Hash + "&dn=" + Uri.encode(meta.torrentName);
        }
        // Every file starts selected; the array has one slot per file.
        selected = new boolean[meta.files.size()];
        Arrays.fill(selected, true);
        params.setName(meta.torrentName);
        // A folder chosen earlier is kept. Only the first decode falls back to public Downloads.
        if (params.getDirPath() == null) setDir(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
        // metaInfo is set last, so observers see selected and the name already filled in.
        metaInfo.set(meta);
    }

    private static byte[] read(Context context, String link) throws IOException {
        Uri uri = Uri.parse(link);
        InputStream in;
        // Only http(s), content and file schemes are read. Anything else throws with the link.
        if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
            in = FeedFetcher.get(link);
        } else if ("content".equals(uri.getScheme()) || "file".equals(uri.getScheme())) {
            in = context.getContentResolver().openInputStream(uri);
        } else {
            throw new IllegalArgumentException("not a magnet link, a .torrent URL or a file: " + link);
        }
        // try-with-resources closes the stream even when reading fails.
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[16384];
            // The loop reads 16 KiB at a time until end of stream, then returns all bytes read.
            for (int n; (n = stream.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toByteArray();
        }
    }

    /** The save folder, with its free space. */
    public void setDir(File dir) {
        params.setDirPath(dir.getPath());
        // The free space is read per call, so it reflects the folder at the moment it is chosen.
        params.setFreeSpace(dir.getUsableSpace());
        freeSpace.setFreeSpace(dir.getUsableSpace());
    }

    /** Stores the torrent with the person's choices; the list shows it at once. */
    public Torrent add(Context context) throws IOException {
        TorrentMetaInfo meta = metaInfo.get();
        // A blank or missing name falls back to the torrent's own name.
        String name = params.getName() == null || params.getName().trim().isEmpty() ? meta.torrentName : params.getName().trim();
        // Paused is stored as the inverse of start-after-add.
        Torrent torrent = new Torrent(meta.sha1Hash, magnet, Uri.fromFile(new File(params.getDirPath())), name, !params.isStartAfterAdd(), System.currentTimeMillis());
        // A magnet add has no data yet, so its metadata must be fetched first.
        torrent.downloadingMetadata = torrentData == null;
        AppDatabase.getInstance(context).torrentDao().addTorrent(torrent);
        TorrentFiles.save(context, meta.sha1Hash, torrentData, selected);
        TorrentFiles.setSequential(context, meta.sha1Hash, params.isSequentialDownload());
        return torrent;
    }
}

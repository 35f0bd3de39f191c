package org.pridevex.libretorrent.ui.detailtorrent;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import org.pridevex.libretorrent.core.TorrentEngine;
import org.pridevex.libretorrent.core.TorrentFiles;
import org.pridevex.libretorrent.core.logger.Log;
import org.pridevex.libretorrent.core.model.data.TorrentInfo;
import org.pridevex.libretorrent.core.model.data.TorrentFileInfo;
import org.pridevex.libretorrent.core.model.data.entity.Torrent;
import org.pridevex.libretorrent.core.model.data.metainfo.TorrentMetaInfo;
import org.pridevex.libretorrent.core.storage.AppDatabase;

import java.io.File;
import java.io.IOException;

/** The detail screen's state: what it shows of the torrent (info) and the options it edits. */
public class DetailTorrentViewModel extends ViewModel {
    public final TorrentDetailInfo info = new TorrentDetailInfo();
    public final TorrentDetailOptions options = new TorrentDetailOptions();
    /** Which pieces are on disk, and which files are to be downloaded. */
    public boolean[] pieces = new boolean[0];
    public boolean[] selected = new boolean[0];

    /** Reads the torrent's row, metainfo and engine state; call it off the main thread. */
    public void load(Context context, String hash) {
        // The row for hash must exist; the next lines dereference it.
        Torrent torrent = AppDatabase.getInstance(context).torrentDao().getTorrent(hash);
        TorrentMetaInfo meta = TorrentFiles.metaInfo(context, hash, torrent.getMagnet());
        File dir = new File(torrent.downloadPath.getPath());
        TorrentEngine engine = TorrentEngine.getInstance();
        pieces = engine.checkPieces(meta, dir);
        selected = TorrentFiles.selected(context, hash, meta.fileCount);
        TorrentInfo state = state(torrent, meta, pieces);
        state.files = new TorrentFileInfo[meta.fileCount];
        long offset = 0;
        for (int i = 0; i < meta.fileCount; i++) {
            TorrentFileInfo file = new TorrentFileInfo();
            file.path = meta.files.get(i).path;
            file.size = meta.files.get(i).size;
            // Arguments are evaluated left to right, so start is the old offset and end the
            // advanced one. Files lie back to back. With sizes 10 and 20, the ranges are 0 to 10
            // and 10 to 30.
            file.receivedBytes = received(meta, pieces, offset, offset += file.size);
            // Selected files get 4 and others 0. The pages read any nonzero value as selected.
            file.priority = selected[i] ? 4 : 0;
            state.files[i] = file;
        }
        info.setTorrent(torrent);
        info.setMetaInfo(meta);
        info.setTorrentInfo(state);
        info.setAdvancedInfo(engine.getAdvancedInfo(torrent, pieces));
        info.setDirPath(dir.getPath());
        info.setFreeSpace(dir.getUsableSpace());
        options.setName(torrent.name);
        options.setSequentialDownload(TorrentFiles.sequential(context, hash));
    }

    /** The torrent's state as the engine reports it: its size, and its progress from the pieces on disk. */
    static TorrentInfo state(Torrent torrent, TorrentMetaInfo meta, boolean[] pieces) {
        TorrentInfo state = TorrentEngine.getInstance().getInfo(torrent, meta.torrentSize);
        // This adds to meta.piecesHave, so the metainfo it gets must start that count at zero.
        for (boolean have : pieces) if (have) meta.piecesHave++;
        // With no pieces, received bytes and progress stay as the engine gave them.
        if (meta.numPieces > 0) {
            state.receivedBytes = received(meta, pieces, 0, meta.torrentSize);
            // For example 3 of 8 pieces gives 37.
            state.progress = (int) (100L * meta.piecesHave / meta.numPieces);
        }
        return state;
    }

    /** The bytes from start to end of the torrent's data that lie in the pieces found (the last piece is short). */
    static long received(TorrentMetaInfo meta, boolean[] pieces, long start, long end) {
        long bytes = 0;
        // Starts at the piece holding start and stops at the first piece beginning at or past end.
        // With length 16, range 10 to 30 and both pieces present, it gives 6 plus 14, so 20.
        for (int p = (int) (start / meta.pieceLength); p < pieces.length && (long) p * meta.pieceLength < end; p++)
            if (pieces[p]) bytes += Math.min(end, (p + 1L) * meta.pieceLength) - Math.max(start, (long) p * meta.pieceLength);
        return bytes;
    }

    /** The same for a torrent of the list; call it off the main thread. */
    public static TorrentInfo state(Context context, Torrent torrent) {
        TorrentMetaInfo meta = TorrentFiles.metaInfo(context, torrent.id, torrent.getMagnet());
        return state(torrent, meta, TorrentEngine.getInstance().checkPieces(meta, new File(torrent.downloadPath.getPath())));
    }

    /** Saves a new name for the torrent. */
    public void rename(Context context, String name) {
        Torrent torrent = info.getTorrent();
        torrent.name = name;
        AppDatabase.getInstance(context).torrentDao().updateTorrent(torrent);
        Log.add("Renamed", name);
        options.setName(name);
        info.setTorrent(torrent);
    }

    /** Moves the torrent's files to the folder, stores it as the save folder, and reads the values again. */
    public void move(Context context, File dir) throws IOException {
        Torrent torrent = info.getTorrent();
        // Files move before the new path is stored. If the move throws, the database keeps the old
        // folder.
        TorrentEngine.getInstance().moveFiles(info.getMetaInfo(), new File(torrent.downloadPath.getPath()), dir);
        torrent.downloadPath = android.net.Uri.fromFile(dir);
        AppDatabase.getInstance(context).torrentDao().updateTorrent(torrent);
        // Reloads everything for the new folder. Like load, it must run off the main thread.
        load(context, torrent.id);
    }

    /** Saves sequential download on or off. */
    public void saveSequential(Context context, boolean sequential) throws IOException {
        TorrentFiles.setSequential(context, info.getTorrent().id, sequential);
    }
}

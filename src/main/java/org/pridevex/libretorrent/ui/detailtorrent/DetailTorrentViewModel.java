package org.pridevex.libretorrent.ui.detailtorrent;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import org.pridevex.libretorrent.core.TorrentEngine;
import org.pridevex.libretorrent.core.TorrentFiles;
import org.pridevex.libretorrent.core.logger.Log;
import org.pridevex.libretorrent.core.model.data.TorrentInfo;
import org.pridevex.libretorrent.core.model.data.a_2;
import org.pridevex.libretorrent.core.model.data.entity.Torrent;
import org.pridevex.libretorrent.core.model.data.metainfo.TorrentMetaInfo;
import org.pridevex.libretorrent.core.storage.AppDatabase;

import java.io.File;
import java.io.IOException;

/** The detail screen's state: what it shows of the torrent (info) and the options it edits (j). */
public class DetailTorrentViewModel extends ViewModel {
    public final TorrentDetailInfo info = new TorrentDetailInfo();
    public final b0 j = new b0();
    /** Which pieces are on disk, and which files are to be downloaded. */
    public boolean[] pieces = new boolean[0];
    public boolean[] selected = new boolean[0];

    /** Reads the torrent's row, metainfo and engine state; call it off the main thread. */
    public void load(Context context, String hash) {
        Torrent torrent = AppDatabase.getInstance(context).torrentDao().getTorrent(hash);
        TorrentMetaInfo meta = TorrentFiles.metaInfo(context, hash, torrent.getMagnet());
        File dir = new File(torrent.downloadPath.getPath());
        TorrentEngine engine = TorrentEngine.getInstance();
        pieces = engine.checkPieces(meta, dir);
        selected = TorrentFiles.selected(context, hash, meta.fileCount);
        for (boolean have : pieces) if (have) meta.piecesHave++;
        TorrentInfo state = engine.getInfo(torrent, meta.e);
        state.q = new a_2[meta.fileCount];
        for (int i = 0; i < meta.fileCount; i++) {
            a_2 file = new a_2();
            file.path = meta.files.get(i).path;
            file.size = meta.files.get(i).size;
            file.receivedBytes = Math.min(file.size, new File(dir, file.path).length());
            file.priority = selected[i] ? 4 : 0;
            state.q[i] = file;
        }
        if (meta.numPieces > 0) {
            state.receivedBytes = Math.min(meta.e, (long) meta.piecesHave * meta.pieceLength);
            state.progress = (int) (100L * meta.piecesHave / meta.numPieces);
        }
        info.setTorrent(torrent);
        info.setMetaInfo(meta);
        info.setTorrentInfo(state);
        info.setAdvancedInfo(engine.getAdvancedInfo(torrent, pieces));
        info.setDirPath(dir.getPath());
        info.setFreeSpace(dir.getUsableSpace());
        j.l(torrent.name);
        j.m(TorrentFiles.sequential(context, hash));
    }

    /** Saves a new name for the torrent. */
    public void rename(Context context, String name) {
        Torrent torrent = info.getTorrent();
        torrent.name = name;
        AppDatabase.getInstance(context).torrentDao().updateTorrent(torrent);
        Log.add("Renamed", name);
        j.l(name);
        info.setTorrent(torrent);
    }

    /** Saves sequential download on or off. */
    public void saveSequential(Context context, boolean sequential) throws IOException {
        TorrentFiles.setSequential(context, info.getTorrent().id, sequential);
    }
}

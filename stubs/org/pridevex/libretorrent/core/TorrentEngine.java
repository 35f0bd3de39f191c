/*
 * Stand-in for the torrent engine (the part that downloads): no engine runs on both Arm and x86
 * here, so nothing is transferred. It reports each stored torrent as stopped (paused by the
 * person) or queued, with no transfer and no peers, and which of its pieces are on disk (checked
 * against the piece hashes); it moves a torrent's files to a new save folder.
 */
package org.pridevex.libretorrent.core;

import org.pridevex.libretorrent.core.model.data.AdvancedTorrentInfo;
import org.pridevex.libretorrent.core.model.data.TorrentInfo;
import org.pridevex.libretorrent.core.model.data.entity.Torrent;
import org.pridevex.libretorrent.core.model.data.metainfo.TorrentMetaInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TorrentEngine {
    private static final TorrentEngine INSTANCE = new TorrentEngine();

    public static TorrentEngine getInstance() {
        return INSTANCE;
    }

    /** The state of a stored torrent: its size when known, nothing received, no speed. */
    public TorrentInfo getInfo(Torrent torrent, long totalBytes) {
        TorrentInfo info = new TorrentInfo();
        info.state = torrent.manuallyPaused ? TorrentInfo.STATE_STOPPED : TorrentInfo.STATE_QUEUED;
        info.totalBytes = totalBytes;
        return info;
    }

    /** Peers: none connected. Pieces: those on disk. */
    public AdvancedTorrentInfo getAdvancedInfo(Torrent torrent, boolean[] pieces) {
        AdvancedTorrentInfo info = new AdvancedTorrentInfo();
        info.piecesTotal = pieces.length;
        for (boolean have : pieces) if (have) info.downloadedPieces++;
        return info;
    }

    public AdvancedTorrentInfo getAdvancedInfo(Torrent torrent) {
        return getAdvancedInfo(torrent, new boolean[0]);
    }

    /** Moves the torrent's files that are on disk from one save folder to another. */
    public void moveFiles(TorrentMetaInfo meta, File from, File to) throws java.io.IOException {
        for (TorrentMetaInfo.FileEntry file : meta.files) {
            File source = new File(from, file.path);
            if (!source.exists()) continue;
            File target = new File(to, file.path);
            target.getParentFile().mkdirs();
            java.nio.file.Files.move(source.toPath(), target.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** Which pieces the files in the save folder hold, checked against the piece hashes. */
    public boolean[] checkPieces(TorrentMetaInfo meta, File dir) {
        boolean[] have = new boolean[meta.numPieces];
        List<File> files = new ArrayList<>();
        List<Long> sizes = new ArrayList<>();
        for (TorrentMetaInfo.FileEntry file : meta.files) {
            files.add(new File(dir, file.path));
            sizes.add(file.size);
        }
        try {
            byte[] hashes = PieceHasher.hash(files, sizes, meta.pieceLength, null);
            for (int i = 0; i < have.length && (i + 1) * 20 <= hashes.length; i++) {
                have[i] = true;
                for (int k = 0; k < 20; k++) have[i] &= hashes[i * 20 + k] == meta.pieceHashes[i * 20 + k];
            }
        } catch (java.io.IOException e) {
            e.printStackTrace();
        }
        return have;
    }
}

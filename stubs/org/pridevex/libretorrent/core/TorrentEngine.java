/*
 * Stand-in for the torrent engine (the part that downloads): no engine runs on both Arm and x86
 * here, so nothing is transferred. It reports each stored torrent as stopped (paused by the
 * person) or queued, with zero transfer and no peers.
 */
package org.pridevex.libretorrent.core;

import org.pridevex.libretorrent.core.model.data.AdvancedTorrentInfo;
import org.pridevex.libretorrent.core.model.data.TorrentInfo;
import org.pridevex.libretorrent.core.model.data.entity.Torrent;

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

    /** Peers and pieces: none connected, none downloaded. */
    public AdvancedTorrentInfo getAdvancedInfo(Torrent torrent) {
        return new AdvancedTorrentInfo();
    }
}

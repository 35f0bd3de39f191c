package org.pridevex.libretorrent.core.model.data;

/** The state of a torrent as the engine reports it. */
public class TorrentInfo {
    public static final int STATE_STOPPED = 0;
    public static final int STATE_QUEUED = 1;

    public int state;
    /**
     * The array is empty, not null, until files are set.
     */
    public TorrentFileInfo[] files = new TorrentFileInfo[0];
    public long receivedBytes;
    public int progress;
    public long uploadSpeed;
    public long downloadSpeed;
    public long totalBytes;
    public long uploadedBytes;
    /**
     * It is -1 until known, and formatEta shows any negative value as infinity.
     */
    public long eta = -1;
}

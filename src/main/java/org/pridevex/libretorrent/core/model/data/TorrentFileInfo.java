package org.pridevex.libretorrent.core.model.data;

/** One file of a torrent, as the engine reports it. */
public class TorrentFileInfo {
    public String path;
    public long size;
    public long receivedBytes;
    /**
     * The value is kept as the engine gives it, unchecked here.
     */
    public int priority;
}

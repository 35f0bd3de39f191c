package org.pridevex.libretorrent.core.model.data;

/** Peer and piece figures of a torrent, as the engine reports them. */
public class AdvancedTorrentInfo {
    public int totalSeeds;
    public int seeds;
    public int totalLeechers;
    public int leechers;
    public long activeTime;
    public long seedingTime;
    public double shareRatio;
    public double availability;
    /**
     * These figures are kept as the engine gives them. Nothing here checks their ranges.
     */
    public int downloadedPieces;
    public int piecesTotal;
}

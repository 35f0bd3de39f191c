package org.pridevex.libretorrent.core.model.data.metainfo;

/**
 * What a torrent's metainfo says: b the info hash, c the comment, d the creator, e the total
 * size, f the creation date (ms), and the file and piece counts.
 */
public class TorrentMetaInfo {
    public String b = "";
    public String c = "";
    public String d = "";
    public long e;
    public long f;
    public int fileCount;
    public int pieceLength;
    public int numPieces;
    public int piecesHave;
}

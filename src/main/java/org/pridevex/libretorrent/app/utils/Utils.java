package org.pridevex.libretorrent.app.utils;

import android.content.Context;

/** Text of the pieces page: the pieces on disk out of the torrent's pieces. */
public class Utils {
    /**
     * A positive pieces count takes the place of piecesTotal, e.g. 3, 10, 0 gives "3/10".
     */
    public static String formatPieces(Context context, int piecesTotal, int piecesHave, int pieces) {
        return piecesHave + "/" + (pieces > 0 ? pieces : piecesTotal);
    }
}

package org.pridevex.libretorrent.ui.detailtorrent.pages.pieces;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The map of a torrent's pieces: one cell a piece, filled where the piece is on disk. */
public class PiecesView extends View {
    public PiecesView(Context context) { super(context); }

    public PiecesView(Context context, AttributeSet attrs) { super(context, attrs); }
}

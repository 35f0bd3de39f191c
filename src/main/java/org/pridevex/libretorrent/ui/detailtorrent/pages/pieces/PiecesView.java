/*
 * Draws a grid of equal square cells, one per piece, using one paint where the piece is present
 * and another where it is not. setPieces replaces the array and redraws, and the view's height
 * follows the number of rows.
 */
package org.pridevex.libretorrent.ui.detailtorrent.pages.pieces;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** The map of a torrent's pieces: one cell a piece, filled where the piece is on disk. */
public class PiecesView extends View {
    /**
     * Pixel size of a cell and of the space after it, so each cell takes 14 pixels across and 14
     * down.
     */
    private static final int CELL = 12, GAP = 2;
    private boolean[] pieces = new boolean[0];
    private final Paint have = new Paint(), miss = new Paint();

    public PiecesView(Context context) { this(context, null); }

    public PiecesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        have.setColor(0xFF2E7D32);
        miss.setColor(0xFFCFD8DC);
    }

    public void setPieces(boolean[] pieces) {
        this.pieces = pieces;
        requestLayout();
        invalidate();
    }

    private int columns(int width) {
        return Math.max(1, width / (CELL + GAP));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Rows round up: 100 pieces at a width of 300 give 21 columns and (100 + 20) / 21 = 5
        // rows, so the height is 70.
        int rows = (pieces.length + columns(width) - 1) / columns(width);
        setMeasuredDimension(width, resolveSize(rows * (CELL + GAP), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int columns = columns(getWidth());
        for (int i = 0; i < pieces.length; i++) {
            int x = (i % columns) * (CELL + GAP), y = (i / columns) * (CELL + GAP);
            canvas.drawRect(x, y, x + CELL, y + CELL, pieces[i] ? have : miss);
        }
    }
}

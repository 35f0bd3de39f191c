package com.free.all.movie.download;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.function.BooleanSupplier;

/** The start's helpers, for the tests of the torrent section's package. */
public final class BrowseTestAccess {
    private BrowseTestAccess() { }

    public static Activity tile(int number) throws Exception {
        return BrowseTest.tile(number);
    }

    public static void waitFor(BooleanSupplier condition) {
        Screens.waitFor(condition, 10000);
    }

    /** The row view at a position, laid out. */
    public static View row(RecyclerView list, int position) {
        Screens.views(list, RecyclerView.class);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}

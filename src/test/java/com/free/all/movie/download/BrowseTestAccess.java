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

    public static Activity home() throws Exception {
        return Screens.home();
    }

    public static Activity next(Activity from) throws Exception {
        return Screens.next(from);
    }

    public static RecyclerView list(Activity activity) {
        return BrowseTest.list(activity);
    }

    /** The first shown list with rows. */
    public static RecyclerView shownList(Activity activity) {
        return BrowseTest.list(activity);
    }

    /** Whether the view is shown (after a layout pass). */
    public static boolean shown(Activity activity, int id) {
        Screens.views(activity.getWindow().getDecorView(), View.class);
        View v = activity.findViewById(id);
        return v != null && v.isShown();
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

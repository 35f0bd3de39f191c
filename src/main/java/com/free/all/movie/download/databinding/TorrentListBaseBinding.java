/*
 * Abstract binding that holds three final views of a list screen: the empty text, the coordinator
 * layout and an EmptyRecyclerView. They are assigned once from the subclass constructor, and the
 * class keeps no observable state.
 */
package com.free.all.movie.download.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import org.pridevex.libretorrent.ui.customviews.EmptyRecyclerView;

public abstract class TorrentListBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final EmptyRecyclerView recyclerView;

    /**
     * Arguments are stored as passed; the constructor itself does not check them against null.
     */
    protected TorrentListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView emptyText
        , CoordinatorLayout coordinatorLayout
        , EmptyRecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyText = emptyText;
        this.coordinatorLayout = coordinatorLayout;
        this.recyclerView = recyclerView;
    }

}

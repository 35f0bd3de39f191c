/*
 * Declares the view references of a tracker list screen: a floating action button, a coordinator
 * layout, an empty-state text, the tracker recycler view and a swipe-refresh container. A concrete
 * subclass supplies them to the constructor.
 */
package com.free.all.movie.download.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.pridevex.libretorrent.ui.customviews.EmptyRecyclerView;
import org.pridevex.libretorrent.ui.customviews.ThemedSwipeRefreshLayout;

public abstract class TrackerListBaseBinding extends ViewDataBinding {

    public final FloatingActionButton fab;

    public final CoordinatorLayout coordinator;

    public final TextView emptyView;

    public final EmptyRecyclerView trackerList;

    public final ThemedSwipeRefreshLayout swipeRefresh;

    /**
     * Subclasses must pass views in this parameter order; same-typed arguments swapped by mistake
     * would still compile.
     */
    protected TrackerListBaseBinding(Object bindingComponent, View root, int localFieldCount, FloatingActionButton fab, CoordinatorLayout coordinator, TextView emptyView, EmptyRecyclerView trackerList, ThemedSwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, root, localFieldCount);
        this.fab = fab;
        this.coordinator = coordinator;
        this.emptyView = emptyView;
        this.trackerList = trackerList;
        this.swipeRefresh = swipeRefresh;
    }
}

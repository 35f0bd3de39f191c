/*
 * Abstract holder for the channel item screen's views. A generated subclass finds the app bar,
 * coordinator, empty-list text, item list, swipe-to-refresh container and toolbar, and passes them
 * to this constructor, which stores them as public final fields.
 */
package com.free.all.movie.download.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import org.pridevex.libretorrent.ui.customviews.EmptyRecyclerView;
import org.pridevex.libretorrent.ui.customviews.ThemedSwipeRefreshLayout;

/** Holds the views of a channel's item list (fragment_feed_items); no variables. */
public abstract class FeedItemsBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final TextView emptyViewFeedItems;
    @NonNull
    public final EmptyRecyclerView feedItemsList;
    @NonNull
    public final ThemedSwipeRefreshLayout swipeContainer;
    @NonNull
    public final Toolbar toolbar;

    protected FeedItemsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , CoordinatorLayout coordinatorLayout
        , TextView emptyViewFeedItems
        , EmptyRecyclerView feedItemsList
        , ThemedSwipeRefreshLayout swipeContainer
        , Toolbar toolbar
    ) {
        // The base class is built first with the binding component, the root and the count of
        // observed local fields; the view references are then assigned once and never change.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.coordinatorLayout = coordinatorLayout;
        this.emptyViewFeedItems = emptyViewFeedItems;
        this.feedItemsList = feedItemsList;
        this.swipeContainer = swipeContainer;
        this.toolbar = toolbar;
    }
}

/*
 * Concrete binding for a layout with an app bar, toolbar, swipe container, list and empty text
 * view. It has no variables and observes nothing. It only locates those views and hands them with
 * the root to FeedItemsBinding, and its rebind pass does nothing beyond clearing the pending flag.
 */
package com.free.all.movie.download.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.free.all.movie.download.R;

public class FragmentFeedItemsBinding extends FeedItemsBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.app_bar, 1);
        viewsWithIds.put(R.id.toolbar, 2);
        viewsWithIds.put(R.id.swipe_container, 3);
        viewsWithIds.put(R.id.feed_items_list, 4);
        viewsWithIds.put(R.id.empty_view_feed_items, 5);
    }

    public FragmentFeedItemsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array. The root goes to slot 0 and the five ids in
        // viewsWithIds to slots 1–5, which the private constructor casts to their view types.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private FragmentFeedItemsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so no observable is registered and onFieldChange has no case to
        // route.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (org.pridevex.libretorrent.ui.customviews.EmptyRecyclerView) bindings[4]
            , (org.pridevex.libretorrent.ui.customviews.ThemedSwipeRefreshLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Clears the root's binding tag so the view's tag is free.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private long dirtyFlags = -1;

    /**
     * Sets the single 0x1 bit only so that hasPendingBindings reports work until the next pass.
     */
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view depends on data here, so a pass only resets the pending bit.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}

/*
 * Binds a peer-list fragment layout with an EmptyRecyclerView and its empty-state TextView, which
 * are passed to EmptyRecyclerBaseBinding. There are no variables or observables. The only binding
 * work is a bottom padding on the recycler view equal to fab_size plus fab_margin, applied on a
 * full invalidation.
 */
package com.free.all.movie.download.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.free.all.movie.download.R;

public class FragmentDetailTorrentPeerListBinding extends EmptyRecyclerBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the empty view is found by id; the root and the recycler view come from binding
        // tags in slots 0 and 1.
        sViewsWithIds.put(R.id.empty_view_peer_list, 2);
    }
    // views
    private final RelativeLayout rootLayout;
    // bindings still to be executed
    private long mDirtyFlags = -1L;

    public FragmentDetailTorrentPeerListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentDetailTorrentPeerListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The empty view in slot 2 is the first argument and the recycler view in slot 1 is the
        // second.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (org.pridevex.libretorrent.ui.customviews.EmptyRecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the tagged views have their tags cleared; the id-mapped empty view is not touched
        // here.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 comes only from invalidateAll, so the padding is set on the first pass and after
        // any later invalidation. With fab_size 56 px and fab_margin 16 px, for example, it
        // becomes 72 px.
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.recyclerView, this.recyclerView.getResources().getDimension(R.dimen.fab_size) + this.recyclerView.getResources().getDimension(R.dimen.fab_margin));
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}

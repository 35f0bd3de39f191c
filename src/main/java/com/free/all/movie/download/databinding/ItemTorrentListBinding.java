/*
 * Binds a torrent list row layout that has no variables or observables. It only locates ten views
 * by id and hands them to TorrentListItemBaseBinding. executeBindings writes nothing, so this
 * class never changes what the views display.
 */
package com.free.all.movie.download.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.free.all.movie.download.R;

public class ItemTorrentListBinding extends TorrentListItemBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.indicator_cur_open_torrent, 1);
        sViewsWithIds.put(R.id.pause, 2);
        sViewsWithIds.put(R.id.info, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.progress, 5);
        sViewsWithIds.put(R.id.status, 6);
        sViewsWithIds.put(R.id.download_upload_speed, 7);
        sViewsWithIds.put(R.id.download_counter, 8);
        sViewsWithIds.put(R.id.peers, 9);
        // Slots 1 to 10 come from these ids; slot 0 is the root LinearLayout, which is found by
        // its tag.
        sViewsWithIds.put(R.id.error, 10);
    }
    // views
    private final LinearLayout rootLayout;
    // bindings still to be executed
    private long mDirtyFlags = -1L;

    public ItemTorrentListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root plus the ten id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemTorrentListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: slot 8
        // (download_counter) comes first and slot 6 (status) comes last. Changing the id table
        // therefore means updating these indices as well.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Only the root is a tagged view, so it alone has its tag cleared.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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

    /**
     * Reads and clears the flags under the lock and does nothing else, so hasPendingBindings turns
     * false after the first pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}

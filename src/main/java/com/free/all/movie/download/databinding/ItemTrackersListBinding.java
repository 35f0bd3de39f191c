/*
 * Binds one tracker row with url, status and message TextViews, which are found by id and stored
 * through AbstractTrackerItemBinding. No variables or observables exist, so each binding pass only
 * clears the dirty flags.
 */
package com.free.all.movie.download.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.free.all.movie.download.R;

public class ItemTrackersListBinding extends AbstractTrackerItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.url, 1);
        sViewsWithIds.put(R.id.status, 2);
        // The ids fill slots 1 to 3 in url, status, message order; slot 0 is the tagged root
        // LinearLayout.
        sViewsWithIds.put(R.id.message, 3);
    }
    // views
    private final LinearLayout rootLayout;
    // bindings still to be executed
    private long mDirtyFlags = -1L;

    public ItemTrackersListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTrackersListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed as 3, 2, 1 to match the message, status, url parameter order, which
        // puts each TextView in the field of the same name.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single 0x1 bit. Because executeBindings writes nothing, the resulting pass only
        // clears that bit.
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
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}

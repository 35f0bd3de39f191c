/*
 * Supplies the views of AppBarRecyclerBinding by mapping the root layout into an array and casting
 * each slot to its field type. The layout binds no variables and observes nothing. The dirty-flag
 * cycle therefore only marks the binding dirty at construction, schedules a rebind, and clears the
 * flag when the rebind runs.
 */
package com.free.all.movie.download.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.free.all.movie.download.R;
import com.google.android.material.appbar.AppBarLayout;

public class AppBarRecyclerBindingImpl extends AppBarRecyclerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Keys are view ids and values are array slots; slot 0 is the root, so five ids need an
        // array of 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.recyclerview, 4);
        sViewsWithIds.put(R.id.adbar, 5);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x1, so pending
     * work is reported from the start.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public AppBarRecyclerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AppBarRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot its id was given above, for example adbar from slot 5 and
        // toolbar from slot 2.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[5]
                , (AppBarLayout) bindings[1]
                , (ImageView) bindings[3]
                , (RecyclerView) bindings[4]
                , (Toolbar) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}

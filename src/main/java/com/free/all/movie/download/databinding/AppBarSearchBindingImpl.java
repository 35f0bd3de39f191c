/*
 * Maps the inflated search layout onto the fields of AppBarSearchBinding, using a fixed id-to-slot
 * table and casting each slot. With no variables or observed fields, binding work reduces to a
 * single dirty bit: invalidateAll sets it during construction, hasPendingBindings reports it, and
 * executeBindings clears it.
 */
package com.free.all.movie.download.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.free.all.movie.download.R;
import com.google.android.material.appbar.AppBarLayout;

public class AppBarSearchBindingImpl extends AppBarSearchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers here decide where mapBindings stores each view; the root takes slot 0,
        // hence the size of 6 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.search_view, 3);
        sViewsWithIds.put(R.id.recyclerview, 4);
        sViewsWithIds.put(R.id.adbar, 5);
    }

    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public AppBarSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AppBarSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable slots, since nothing in this layout is watched. The casts
        // follow the table, for example searchView from slot 3.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[5]
                , (AppBarLayout) bindings[1]
                , (RecyclerView) bindings[4]
                , (SearchView) bindings[3]
                , (Toolbar) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root LinearLayout at slot 0 has its tag cleared, and the binding is then attached to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now, so repeated calls before the next
        // frame collapse into one pass.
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

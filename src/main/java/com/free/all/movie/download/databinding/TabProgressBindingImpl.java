/*
 * Builds TabProgressBinding's fields from a five-slot array over the layout, where slot 0 is the
 * root and becomes rootLayout. Nothing is observed and no variables exist, so the only state is a
 * dirty bit that construction sets and executeBindings clears.
 */
package com.free.all.movie.download.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.free.all.movie.download.R;
import com.google.android.material.tabs.TabLayout;

public class TabProgressBindingImpl extends TabProgressBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        // The id viewpager fills the viewPager field from slot 4.
        sViewsWithIds.put(R.id.viewpager, 4);
    }

    private long mDirtyFlags = -1L;

    public TabProgressBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TabProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable slots. The arguments follow the base constructor order, for
        // example progress from slot 2 and tabLayout from slot 3.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (ProgressBar) bindings[2]
                , (TabLayout) bindings[3]
                , (Toolbar) bindings[1]
                , (ViewPager) bindings[4]
        );
        // rootLayout is also the root, so its tag is cleared before setRootTag ties this binding
        // to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag. requestRebind then schedules executeBindings, which resets it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the same lock that the writers use.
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

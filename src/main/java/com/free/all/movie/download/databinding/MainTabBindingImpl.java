/*
 * Fills MainTabBinding from an id-to-slot table over the root layout. The root itself is cast to
 * LinearLayout and stored as linearLayout rather than in a separate field. No variables are bound
 * and nothing is observed, so each pass only clears the one dirty bit the constructor sets.
 */
package com.free.all.movie.download.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.free.all.movie.download.R;
import com.google.android.material.tabs.TabLayout;

public class MainTabBindingImpl extends MainTabBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        // The pager's id is fragment_viewpager, yet it fills the viewPager field through slot 3.
        sViewsWithIds.put(R.id.fragment_viewpager, 3);
        sViewsWithIds.put(R.id.adbar, 4);
    }

    private long mDirtyFlags = -1L;

    public MainTabBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Array size 5 covers slot 0 for the root plus the four ids listed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MainTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable slots. The arguments follow the base constructor order, not
        // slot order, for example slot 4 comes first for adbar.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[4]
                , (LinearLayout) bindings[0]
                , (ViewPager) bindings[3]
                , (TabLayout) bindings[2]
                , (Toolbar) bindings[1]
        );
        // Clears the root's tag and ties the binding to the root view so the binding can be
        // retrieved from it.
        this.linearLayout.setTag(null);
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

/*
 * Wires an article row, rooted in a RelativeLayout, into ArticleItemBinding's menu, pubDate and
 * title fields without binding any data. mapBindings returns four slots: the root at 0, and title,
 * publication date and menu at 1, 2 and 3 by id. executeBindings only resets the dirty bits, so
 * the row contents come from the caller.
 */
package com.free.all.movie.download.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.free.all.movie.download.R;

public class ItemFeedItemsListBinding extends ArticleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.pub_date, 2);
        sViewsWithIds.put(R.id.menu, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ItemFeedItemsListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the root and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFeedItemsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is menu, pubDate, title, so the slots are passed reversed as 3, 2, 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Leaves one bit set, so hasPendingBindings stays true until executeBindings
                // clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // No data to apply; the pass only resets the bits.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}

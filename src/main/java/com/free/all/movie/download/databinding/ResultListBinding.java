/*
 * Binds a torrent result row. mapBindings locates the root and eleven id-bearing views, and the
 * constructor hands them to TorrentItemBaseBinding, which keeps them as public fields for callers
 * to fill. No variables or observables are bound, so executeBindings only clears the single
 * pending bit that invalidateAll sets.
 */
package com.free.all.movie.download.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.free.all.movie.download.R;

public class ResultListBinding extends TorrentItemBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot 0 is the root layout and slots 1 to 11 come from these ids. The constructor casts each
     * slot to its widget type, for example slot 2 (adbar) to FrameLayout and slot 4 (tag) to
     * ImageView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits start set until the constructor's invalidateAll narrows the value to 1.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.main_linear, 1);
        sViewsWithIds.put(R.id.adbar, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.tag, 4);
        sViewsWithIds.put(R.id.bottom_linear, 5);
        sViewsWithIds.put(R.id.seed1, 6);
        sViewsWithIds.put(R.id.seed2, 7);
        sViewsWithIds.put(R.id.size1, 8);
        sViewsWithIds.put(R.id.size2, 9);
        sViewsWithIds.put(R.id.leeches1, 10);
        sViewsWithIds.put(R.id.leeches2, 11);
    }

    public ResultListBinding(DataBindingComponent bindingComponent, View root) {
        // 12 slots: the root plus the eleven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ResultListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order: slot 2 comes first as adBar
        // and slot 3 last as title.
        super(bindingComponent, root, 0, (FrameLayout) bindings[2], (LinearLayout) bindings[5], (TextView) bindings[10], (TextView) bindings[11], (LinearLayout) bindings[1], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (ImageView) bindings[4], (TextView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 1 and schedules a pass, so hasPendingBindings stays true until
        // executeBindings clears it.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts every variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }
}

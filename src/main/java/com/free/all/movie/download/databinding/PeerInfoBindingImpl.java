/*
 * Maps a peer row layout onto PeerInfoBinding. Eight ids are placed into a nine-slot array with
 * the root in slot 0, and each slot is cast into its field. No variables are bound, so the
 * binding's life cycle is a single dirty bit set at construction and cleared on the first pass.
 */
package com.free.all.movie.download.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.free.all.movie.download.R;

public class PeerInfoBindingImpl extends PeerInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this listing, not the field order: ip is slot 1, while client, first in the
        // constructor, is slot 7.
        sViewsWithIds.put(R.id.ip, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.port, 3);
        sViewsWithIds.put(R.id.relevance, 4);
        sViewsWithIds.put(R.id.connection_type, 5);
        sViewsWithIds.put(R.id.up_down_speed, 6);
        sViewsWithIds.put(R.id.client, 7);
        sViewsWithIds.put(R.id.total_download_upload, 8);
    }

    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public PeerInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PeerInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument must read the slot its id was given, for example totalDownloadUpload from
        // 8 and upDownSpeed from 6.
        super(bindingComponent, root, 0
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (ProgressBar) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared, and the binding is attached to the root view so it can be
        // found from that view.
        this.mboundView0.setTag(null);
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
                // True from construction until executeBindings zeroes the flags.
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
            // No view values are written, so a pass only resets the pending flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}

/*
 * Wraps a layout whose root LinearLayout holds one RecyclerView found by the recyclerview id, and
 * passes it to RecyclerBinding as recyclerView. With no variables or observed fields, the only
 * binding state is the dirty bit: invalidateAll raises it, executeBindings lowers it, and
 * hasPendingBindings reads it.
 */
package com.free.all.movie.download.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.free.all.movie.download.R;

public class LayoutListBinding extends RecyclerBinding {

	@androidx.annotation.Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	@androidx.annotation.Nullable
	private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
	static {
		// The list takes array slot 1 and the root takes slot 0, which gives the size of 2 used in
		// the public constructor.
		sViewsWithIds.put(R.id.recyclerview, 1);
	}
	// views
	@androidx.annotation.NonNull
	private final android.widget.LinearLayout rootLayout;

	public LayoutListBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}
	private LayoutListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (androidx.recyclerview.widget.RecyclerView) bindings[1]
			);
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		// Clears the root's layout tag after mapping; setRootTag then records this binding on that
		// view.
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	public void invalidateAll() {
		synchronized(this) {
				// The only flag this class uses; it stays set until executeBindings clears it,
				// which is what hasPendingBindings checks.
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
	protected boolean onFieldChange(int index, Object msg, int evt) {
		return false;
	}
	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts every id but keeps nothing, since there are no variable fields to store
            // into.
            return variableSet;
    }
}

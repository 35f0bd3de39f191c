/*
 * Wraps a layout whose root LinearLayout holds one FrameLayout found by the adbar id, and hands
 * that frame to FrameBinding as its frame field. Nothing is bound to data and nothing is observed,
 * so the bind cycle is just one dirty bit: invalidateAll raises it and schedules a pass, and
 * executeBindings lowers it.
 */
package com.free.all.movie.download.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.free.all.movie.download.R;

public class AdBinding extends FrameBinding {

	@androidx.annotation.Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	@androidx.annotation.Nullable
	private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
	static {
		// mapBindings puts this view at index 1 and the root at index 0, which is why the public
		// constructor asks for an array of 2.
		sViewsWithIds.put(R.id.adbar, 1);
	}
	// views
	@androidx.annotation.NonNull
	private final android.widget.LinearLayout rootLayout;

	public AdBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}
	private AdBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.FrameLayout) bindings[1]
			);
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		// Clears the layout tag on the root once mapBindings has found the view; setRootTag then
		// stores this binding on the root.
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	public void invalidateAll() {
		synchronized(this) {
				// One bit is enough because nothing else can dirty this binding, and
				// hasPendingBindings reports true only until executeBindings zeroes it.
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
            // Returns true for every id without storing anything, since the class has no variable
            // fields.
            return variableSet;
    }
}

/*
 * Maps a layout into the view fields of AbstractDetailsBinding. The layout has a root
 * LinearLayout, an adbar FrameLayout, three linear rows and six buttons, and each button id is
 * followed by an icon id and a text id. Nothing is bound to data: invalidateAll marks one dirty
 * bit, executeBindings only clears it, and setVariable accepts any id without storing it.
 */
package com.free.all.movie.download.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.free.all.movie.download.R;

public class StartBinding extends AbstractDetailsBinding {

	@androidx.annotation.Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	@androidx.annotation.Nullable
	private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
	static {
		// Indices 1 to 22 follow this put order and the root takes 0, so mapBindings is asked for
		// 23 slots.
		sViewsWithIds.put(R.id.adbar, 1);
		sViewsWithIds.put(R.id.linear1, 2);
		sViewsWithIds.put(R.id.button1, 3);
		sViewsWithIds.put(R.id.icon1, 4);
		sViewsWithIds.put(R.id.text1, 5);
		sViewsWithIds.put(R.id.button2, 6);
		sViewsWithIds.put(R.id.icon2, 7);
		sViewsWithIds.put(R.id.text2, 8);
		sViewsWithIds.put(R.id.linear2, 9);
		sViewsWithIds.put(R.id.button3, 10);
		sViewsWithIds.put(R.id.icon3, 11);
		sViewsWithIds.put(R.id.text3, 12);
		sViewsWithIds.put(R.id.button4, 13);
		sViewsWithIds.put(R.id.icon4, 14);
		sViewsWithIds.put(R.id.text4, 15);
		sViewsWithIds.put(R.id.linear3, 16);
		sViewsWithIds.put(R.id.button5, 17);
		sViewsWithIds.put(R.id.icon5, 18);
		sViewsWithIds.put(R.id.text5, 19);
		sViewsWithIds.put(R.id.button6, 20);
		sViewsWithIds.put(R.id.icon6, 21);
		sViewsWithIds.put(R.id.text6, 22);
	}
	// views
	@androidx.annotation.NonNull
	private final android.widget.LinearLayout rootLayout;

	public StartBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
	}
	private StartBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Views are passed grouped by type rather than by index: the adbar frame, the six buttons
		// (3, 6, 10, 13, 17, 20), the six icons, the three rows (2, 9, 16), then the six texts.
		// Each cast must match the view type at that index or the constructor throws
		// ClassCastException.
		super(bindingComponent, root, 0
			, (android.widget.FrameLayout) bindings[1]
			, (android.widget.LinearLayout) bindings[3]
			, (android.widget.LinearLayout) bindings[6]
			, (android.widget.LinearLayout) bindings[10]
			, (android.widget.LinearLayout) bindings[13]
			, (android.widget.LinearLayout) bindings[17]
			, (android.widget.LinearLayout) bindings[20]
			, (android.widget.ImageView) bindings[4]
			, (android.widget.ImageView) bindings[7]
			, (android.widget.ImageView) bindings[11]
			, (android.widget.ImageView) bindings[14]
			, (android.widget.ImageView) bindings[18]
			, (android.widget.ImageView) bindings[21]
			, (android.widget.LinearLayout) bindings[2]
			, (android.widget.LinearLayout) bindings[9]
			, (android.widget.LinearLayout) bindings[16]
			, (android.widget.TextView) bindings[5]
			, (android.widget.TextView) bindings[8]
			, (android.widget.TextView) bindings[12]
			, (android.widget.TextView) bindings[15]
			, (android.widget.TextView) bindings[19]
			, (android.widget.TextView) bindings[22]
			);
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		// Records this binding on the root view so it can be looked up from that view later.
		setRootTag(root);
		invalidateAll();
	}

	public void invalidateAll() {
		synchronized(this) {
				// A single bit is all this class tracks; while it is set, hasPendingBindings
				// returns true.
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
            return variableSet;
    }
}

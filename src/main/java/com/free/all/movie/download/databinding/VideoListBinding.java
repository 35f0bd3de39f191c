/*
 * Maps an item layout into VideoItemBinding's public fields: an outer LinearLayout, a main_linear
 * LinearLayout, a video_frame FrameLayout, video_image and video_play ImageViews, and a name
 * TextView. It binds no data, and a single dirty bit tracks whether a pass is pending.
 */
package com.free.all.movie.download.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.free.all.movie.download.R;

public class VideoListBinding extends VideoItemBinding {

	@androidx.annotation.Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	@androidx.annotation.Nullable
	private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
	static {
		sViewsWithIds.put(R.id.main_linear, 1);
		sViewsWithIds.put(R.id.video_frame, 2);
		sViewsWithIds.put(R.id.video_image, 3);
		sViewsWithIds.put(R.id.video_play, 4);
		sViewsWithIds.put(R.id.name, 5);
	}
	// views
	@androidx.annotation.NonNull
	private final android.widget.LinearLayout rootLayout2;

	public VideoListBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}
	private VideoListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The casts follow the base constructor order (rootLayout, nameView, videoFrame,
		// videoImage, playView), so the name view at index 5 comes second.
		super(bindingComponent, root, 0
			, (android.widget.LinearLayout) bindings[1]
			, (android.widget.TextView) bindings[5]
			, (android.widget.FrameLayout) bindings[2]
			, (android.widget.ImageView) bindings[3]
			, (android.widget.ImageView) bindings[4]
			);
		// Named rootLayout2 because the inherited public rootLayout already holds the main_linear
		// view at index 1; this field is the outer root at index 0.
		this.rootLayout2 = (android.widget.LinearLayout) bindings[0];
		this.rootLayout2.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	public void invalidateAll() {
		synchronized(this) {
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
            // Accepts every id and stores nothing, since this class has no variables.
            return variableSet;
    }
}

/*
 * Binds the movie detail screen to MovieDetailBinding. mapBindings walks the layout into 21 slots:
 * the CoordinatorLayout root at index 0 and twenty id-tagged views at 1 to 20. The private
 * constructor casts each slot and passes it to the base class. One dirty-flag field, guarded by
 * the binding's lock, records that a rebind is pending. invalidateAll sets it, and executeBindings
 * clears it without touching any view, since the layout has no expressions.
 */
package com.free.all.movie.download.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.free.all.movie.download.R;

public class MovieDetailBindingImpl extends MovieDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.appbar, 1);
        viewsWithIds.put(R.id.collapse_toolbar, 2);
        viewsWithIds.put(R.id.header, 3);
        viewsWithIds.put(R.id.toolbar, 4);
        viewsWithIds.put(R.id.banner, 5);
        viewsWithIds.put(R.id.detail_linear, 6);
        viewsWithIds.put(R.id.poster, 7);
        viewsWithIds.put(R.id.title, 8);
        viewsWithIds.put(R.id.country, 9);
        viewsWithIds.put(R.id.release, 10);
        viewsWithIds.put(R.id.genre, 11);
        viewsWithIds.put(R.id.lenght, 12);
        viewsWithIds.put(R.id.network, 13);
        viewsWithIds.put(R.id.torrent, 14);
        viewsWithIds.put(R.id.adbar, 15);
        viewsWithIds.put(R.id.info, 16);
        viewsWithIds.put(R.id.video, 17);
        viewsWithIds.put(R.id.video_frame, 18);
        viewsWithIds.put(R.id.video_image, 19);
        viewsWithIds.put(R.id.video_play, 20);
    }

    public MovieDetailBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, includes, viewsWithIds));
    }
    private MovieDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, which is not index order: adbar
        // at 15 comes first, then appbar at 1 and banner at 5, and the root coordinator at 0 sits
        // in the middle.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[15]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            );
        // coordinatorLayout is the base field taken from bindings[0]; clearing its tag after
        // mapping and calling setRootTag attaches this binding to the root.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll, which runs after this
     * initializer, narrows it to 0x1.
     */
    private long dirtyFlags = -1;

    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}

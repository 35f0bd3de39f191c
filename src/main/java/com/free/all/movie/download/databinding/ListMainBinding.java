/*
 * Binds a row of the main list through RatingBinding. mapBindings fills eleven slots: the root
 * layout at index 0 and ten id-tagged views at 1 to 10. The private constructor casts these and
 * hands them to the base class. The root is kept here, and a single dirty bit is set by
 * invalidateAll and cleared by executeBindings, which binds nothing.
 */
package com.free.all.movie.download.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.free.all.movie.download.R;

/**
 * Binding of the list row list_main, with no expressions: it hands the id-found views to
 * RatingBinding and keeps the root.
 */
public class ListMainBinding extends RatingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.main_layout, 1);
        sViewsWithIds.put(R.id.poster, 2);
        sViewsWithIds.put(R.id.content_layout, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.subtitle, 5);
        sViewsWithIds.put(R.id.rating_bar, 6);
        sViewsWithIds.put(R.id.label, 7);
        sViewsWithIds.put(R.id.info, 8);
        sViewsWithIds.put(R.id.icon, 9);
        sViewsWithIds.put(R.id.frame_layout, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ListMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ListMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in RatingBinding's parameter order, so the indexes are out of sequence:
        // frame_layout at 10 and icon at 9 lead, then content_layout at 3 and main_layout at 1.
        // Each cast must match the view type its id has in the layout, or construction fails with
        // a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root is tagged only for mapping, and its tag is cleared afterwards. setRootTag then
        // links this binding to the root view, and invalidateAll schedules the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This is checked under the same lock that executeBindings uses, so a bit set by
        // invalidateAll is not lost against a concurrent clear.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

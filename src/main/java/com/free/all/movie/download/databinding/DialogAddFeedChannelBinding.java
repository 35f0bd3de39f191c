/*
 * Binds the add-feed dialog layout to the AddFeedBinding base. It maps twelve id-tagged views plus
 * the root into an array, passes them to the base constructor and keeps the one variable, an
 * AddFeedViewModel. Changes are tracked as bits in a dirty-flag field guarded by the binding's
 * lock. setViewModel sets one bit and asks for a rebind, and invalidateAll sets the other.
 * executeBindings clears them all without touching any view, since the layout has no binding
 * expressions.
 */
package com.free.all.movie.download.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.free.all.movie.download.R;

import org.pridevex.libretorrent.ui.addfeed.AddFeedViewModel;

/**
 * Binding of dialog_add_feed_channel: URL, name, filter and its regex switch, and the
 * auto-download options under an expandable header. The view model is held; the dialog reads and
 * writes the fields itself.
 */
public class DialogAddFeedChannelBinding extends AddFeedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_url, 1);
        sViewsWithIds.put(R.id.url, 2);
        sViewsWithIds.put(R.id.layout_name, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.layout_filter, 5);
        sViewsWithIds.put(R.id.filter, 6);
        sViewsWithIds.put(R.id.regex_check_box, 7);
        sViewsWithIds.put(R.id.header_line, 8);
        sViewsWithIds.put(R.id.expandable_options, 9);
        sViewsWithIds.put(R.id.auto_download, 10);
        sViewsWithIds.put(R.id.sequential_download, 11);
        sViewsWithIds.put(R.id.folder_chooser_button, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public DialogAddFeedChannelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 13 slots: index 0 holds the root layout and 1 to 12 hold the ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogAddFeedChannelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is taken from the index its id was given above, in the order of the base
        // constructor's parameters; for example, auto_download is index 10 and comes first.
        // Changing an index in the map means changing the matching cast here too.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.ImageButton) bindings[12]
            , (android.view.View) bindings[8]
            , (android.widget.CheckBox) bindings[11]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.CheckBox) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapping has read it, and setRootTag then attaches this
        // binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 29 is the only variable id accepted; any other id returns false, so the caller knows the
        // layout has no such variable.
        if (29 == variableId) {
            setViewModel((AddFeedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AddFeedViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed; the same id 29 is then reported to
            // property-change listeners before a rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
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
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

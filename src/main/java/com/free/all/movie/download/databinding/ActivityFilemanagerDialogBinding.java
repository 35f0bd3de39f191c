/*
 * Binds a file-manager dialog layout to two variables, a nullable Boolean showProgress and a
 * FileManagerViewModel, and keeps text, visibility and padding in step with them. The setters and
 * the observed fileName field set bits in mDirtyFlags and request a rebind. executeBindings later
 * copies and clears those bits under the lock, recomputes only the values whose inputs changed,
 * and writes them to the views. Bit 0x1 is the fileName observable, 0x2 is showProgress, 0x4 is
 * fileManager and 0x8 is full invalidation, so a mask such as 0xa or 0xd selects the inputs a view
 * depends on.
 */
package com.free.all.movie.download.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.free.all.movie.download.R;

public class ActivityFilemanagerDialogBinding extends FileManagerBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots 6 to 11; slots 0 to 5 are left for views that mapBindings
     * locates by their binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.swipe_container, 8);
        sViewsWithIds.put(R.id.bottom_bar, 9);
        sViewsWithIds.put(R.id.layout_file_name, 10);
        sViewsWithIds.put(R.id.file_name, 11);
    }
    // views
    private final android.widget.FrameLayout bottomBar;
    // bindings still to be executed
    private long mDirtyFlags = -1L;

    public ActivityFilemanagerDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twelve slots cover indices 0 to 11, which are the tagged views plus the six id-mapped
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * localFieldCount 1 reserves observable slot 0, which executeBindings registers against
     * fileManager.fileName. bindings[9] is the view with id bottom_bar and goes to the superclass.
     * The private bottomBar field instead takes tagged slot 5, and that is the view whose
     * visibility executeBindings switches by mode.
     */
    private ActivityFilemanagerDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.Button) bindings[3]
            , (org.pridevex.libretorrent.ui.customviews.ThemedSwipeRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        // Once its reference is captured, each tagged view is cleared of the tag that mapBindings
        // used to find it.
        this.fabOtherFolder.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.fileList.setTag(null);
        this.bottomBar = (android.widget.FrameLayout) bindings[5];
        this.bottomBar.setTag(null);
        this.button.setTag(null);
        this.fileName.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the dirty state with 0x8 rather than ORing it in; every mask in executeBindings
     * includes that bit, so every view is recomputed.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        super.requestRebind();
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

    /**
     * Only slot 0, the fileName field, is ever registered, so any other localFieldId returns false
     * and no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFileName((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is what an ObservableField reports when its value is set. It marks bit 0x1 and
     * returns true so that a rebind is scheduled; other field ids are ignored.
     */
    private boolean onChangeFileName(androidx.databinding.ObservableField<String> FileName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The flags are copied and cleared together under the lock, so a change that arrives during a
     * pass sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showProgress = this.showProgress;
        float isShowLocalsFABElevation = 0;
        int showProgressViewVISIBLEShowProgressViewGONE = 0;
        org.pridevex.libretorrent.ui.filemanager.FileManagerViewModel fileManager = this.fileManager;
        java.lang.String fileManagerFileNameString = null;
        boolean fileManagerConfigMode2 = false;
        boolean fileManagerConfigMode1 = false;
        int fileManagerConfigMode2ViewVISIBLEViewGONE = 0;
        int fileManagerConfigMode1Or2ViewVISIBLEViewGONE = 0;

        // Runs when showProgress changed or on full invalidation.
        if ((dirtyFlags & 0xaL) != 0) {
                // read safe unbox showProgress
                boolean showProgress_1 = false;
                // A null showProgress counts as false, which hides the button and uses the zero
                // padding.
                if (showProgress != null) {
                    showProgress_1 = showProgress;
                }
                if(showProgress_1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }

                showProgressViewVISIBLEShowProgressViewGONE = ((showProgress_1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // The top padding makes room for a FAB only while progress shows. With fab_size 56
                // px and fab_margin 16 px, for example, true gives 72 px and false gives the
                // padding_zero dimension.
                isShowLocalsFABElevation = ((showProgress_1) ? (this.fileList.getResources().getDimension(R.dimen.fab_size) + this.fileList.getResources().getDimension(R.dimen.fab_margin)) : (this.fileList.getResources().getDimension(R.dimen.padding_zero)));
        }
        // The fileName text depends on the observable, the fileManager variable and invalidation,
        // hence mask 0xd. The config branch inside needs only 0xc, because a change to the
        // observable cannot alter the mode.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                org.pridevex.libretorrent.ui.filemanager.FileManagerConfig fileManagerConfig = null;
                if (fileManager != null) {
                    fileManagerConfig = fileManager.config;
                }

                // A missing view model or config yields mode 0, which matches neither 1 nor 2, so
                // both mode-dependent views end up GONE.
                int fileManagerConfigMode = ((fileManagerConfig) != (null)) ? (fileManagerConfig.mode) : (0);

                fileManagerConfigMode2 = (fileManagerConfigMode) == (2);
                fileManagerConfigMode1 = (fileManagerConfigMode) == (1);
                if(fileManagerConfigMode2) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                if(fileManagerConfigMode1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }

                fileManagerConfigMode2ViewVISIBLEViewGONE = ((fileManagerConfigMode2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The field is fetched and registered again on every such pass, so replacing
            // fileManager moves the listener to the new field. A null field unregisters slot 0 and
            // leaves the text null.
            androidx.databinding.ObservableField<java.lang.String> fileManagerFileName = null;
            if (fileManager != null) {
                fileManagerFileName = fileManager.fileName;
            }
            updateRegistration(0, fileManagerFileName);
            if (fileManagerFileName != null) {
                fileManagerFileNameString = fileManagerFileName.get();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // visible in mode 1 and in mode 2
                boolean fileManagerConfigMode1Or2 = fileManagerConfigMode1 || fileManagerConfigMode2;
                if (fileManagerConfigMode1Or2) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                fileManagerConfigMode1Or2ViewVISIBLEViewGONE = ((fileManagerConfigMode1Or2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Mode 1 shows only the FAB, mode 2 shows the FAB and the bottom bar, and any other
            // mode hides both.
            this.fabOtherFolder.setVisibility(fileManagerConfigMode1Or2ViewVISIBLEViewGONE);
            this.bottomBar.setVisibility(fileManagerConfigMode2ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.fileList, isShowLocalsFABElevation);
            this.button.setVisibility(showProgressViewVISIBLEShowProgressViewGONE);
        }
        // Only invalidateAll sets bit 0x8, so this constant bottom padding is applied on full
        // invalidations and not on variable changes.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.fileList, this.fileList.getResources().getDimension(R.dimen.fab_size) + this.fileList.getResources().getDimension(R.dimen.fab_margin));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileName, fileManagerFileNameString);
        }
    }
    // Getters and Setters
    @Override
    public void setShowProgress(java.lang.Boolean ShowProgress) {
        // Stores the value and then marks bit 0x2. 7 is the same id that setVariable routes to
        // this setter, and the views update later in executeBindings.
        this.showProgress = ShowProgress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setFileManager(org.pridevex.libretorrent.ui.filemanager.FileManagerViewModel FileManager) {
        // Marks bit 0x4, which recomputes the mode visibilities and the fileName text. 29 is the
        // id that setVariable routes here.
        this.fileManager = FileManager;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Any id other than 7 or 29 returns false, which tells the caller the variable does not
        // belong to this layout.
        boolean variableSet = true;
        if (7 == variableId) {
            setShowProgress((java.lang.Boolean) variable);
        }
        else if (29 == variableId) {
            setFileManager((org.pridevex.libretorrent.ui.filemanager.FileManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}

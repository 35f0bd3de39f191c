/*
 * Drives the file list of the add-torrent flow from an AddTorrentViewModel. If the model's torrent
 * metadata has files, it shows the list and its content panel; otherwise it shows a progress bar.
 * It also writes the model's free-space figure into a text view. setViewModel raises a dirty bit,
 * and executeBindings reads viewModel.metaInfo and viewModel.freeSpace and subscribes to them via
 * updateRegistration in local slots 0 and 1. Later changes return through onFieldChange, which
 * raises matching bits so the next pass recomputes only the affected views.
 */
package com.free.all.movie.download.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.free.all.movie.download.R;

import org.pridevex.libretorrent.core.model.data.metainfo.TorrentMetaInfo;

public class FragmentAddTorrentFilesBinding extends TorrentFilesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the files-size text is mapped by id (slot 5). Slots 0 to 4 are the views whose tags
        // the constructor clears.
        sViewsWithIds.put(R.id.files_size, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentAddTorrentFilesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAddTorrentFilesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 reserves the two observable slots used by updateRegistration: 0 for
        // metaInfo and 1 for freeSpace. filesSize (slot 5) is handed to the parent but never bound
        // here.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.filesList.setTag(null);
        this.freeSpace.setTag(null);
        this.progress.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in both masks, 0x15 and 0x1e, so a full invalidation recomputes
                // visibility and free space together.
                mDirtyFlags = 0x10L;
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
    public void setViewModel(@Nullable org.pridevex.libretorrent.ui.addtorrent.AddTorrentViewModel ViewModel) {
        // The model is stored before bit 0x4 is raised, and 0x4 is in both masks. A new model
        // therefore causes metaInfo and freeSpace to be re-read and re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 was registered with the metaInfo observable and slot 1 with the freeSpace object.
        // An unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeMetaInfo((ObservableField<TorrentMetaInfo>) object, fieldId);
            case 1 :
                return onChangeFreeSpace((org.pridevex.libretorrent.ui.addtorrent.FreeSpaceInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMetaInfo(ObservableField<TorrentMetaInfo> MetaInfo, int fieldId) {
        // Only fieldId 0 raises bit 0x1; any other id returns false and leaves the views alone.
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
    private boolean onChangeFreeSpace(org.pridevex.libretorrent.ui.addtorrent.FreeSpaceInfo FreeSpace, int fieldId) {
        // A change with fieldId 0 raises 0x2 and one with id 24 raises 0x8. Both bits are only in
        // mask 0x1e, so they refresh the free-space text but never the visibility.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
            case 24: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a change arriving mid-pass re-raises
            // its bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // freeSpaceFreeSpace stays 0 when the model or its freeSpace is null, and that 0 is still
        // written to the view under mask 0x1e.
        int metaInfoFilesCountViewVISIBLEViewGONE = 0;
        long freeSpaceFreeSpace = 0;
        int progressViewGONEViewVISIBLE = 0;
        org.pridevex.libretorrent.ui.addtorrent.AddTorrentViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 is metaInfo 0x1, viewModel 0x4 and invalidate 0x10, the inputs the file-count
            // check depends on.
            if ((dirtyFlags & 0x15L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                    // read viewModel != null ? viewModel.metaInfo : null
                    ObservableField<TorrentMetaInfo> viewModelMetaInfo = null;
                    if (viewModelJavaLangObjectNull) {
                        ObservableField<TorrentMetaInfo> viewModelMetaInfoGet = (viewModel.metaInfo);

                        viewModelMetaInfo = viewModelMetaInfoGet;
                    }
                    // Runs on every pass through this block, so after a model swap slot 0 follows
                    // the new model's metaInfo; with a null model, null is passed.
                    updateRegistration(0, viewModelMetaInfo);
                    // read viewModel.metaInfo.get()
                    org.pridevex.libretorrent.core.model.data.metainfo.TorrentMetaInfo viewModelMetaInfoGet2 = null;
                    if (viewModelMetaInfo != null) {
                        viewModelMetaInfoGet2 = viewModelMetaInfo.get();
                    }
                    // read viewModel.metaInfo.get().filesCount
                    int viewModelMetaInfoFilesCount = 0;
                    if (viewModelMetaInfoGet2 != null) {
                        viewModelMetaInfoFilesCount = viewModelMetaInfoGet2.fileCount;
                    }


                    // read (viewModel.metaInfo.get().filesCount) == (0)
                    boolean isFilesEmpty = (viewModelMetaInfoFilesCount) == (0);
                if((dirtyFlags & 0x15L) != 0) {
                    if(isFilesEmpty) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read isFilesEmpty ? View.GONE : View.VISIBLE
                    metaInfoFilesCountViewVISIBLEViewGONE = ((isFilesEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read isFilesEmpty ? View.VISIBLE : View.GONE
                    progressViewGONEViewVISIBLE = ((isFilesEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1e is freeSpace 0x2, viewModel 0x4, freeSpace property 0x8 and invalidate 0x10, so
            // a metaInfo-only change (0x1) skips this block.
            if ((dirtyFlags & 0x1eL) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull1 = (viewModel) != (null);
                    // read viewModel != null ? viewModel.freeSpace : null
                    org.pridevex.libretorrent.ui.addtorrent.FreeSpaceInfo viewModelFreeSpace = null;
                    if (viewModelJavaLangObjectNull1) {
                        viewModelFreeSpace = (viewModel.freeSpace);
                    }

                    // Slot 1 follows the current model's freeSpace object, so its changes arrive
                    // through onChangeFreeSpace.
                    updateRegistration(1, viewModelFreeSpace);


                    if (viewModelFreeSpace != null) {
                        // read viewModel.freeSpace.getFreeSpace()
                        freeSpaceFreeSpace = viewModelFreeSpace.getFreeSpace();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {

            // filesList and layoutContent share one value, and progress always gets the opposite
            // one.
            this.filesList.setVisibility(metaInfoFilesCountViewVISIBLEViewGONE);
            this.progress.setVisibility(progressViewGONEViewVISIBLE);
            this.layoutContent.setVisibility(metaInfoFilesCountViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // The value goes to BindingAdapterUtils.setFileSize along with the free_space string,
            // which is looked up from the view's resources on each pass.
            org.pridevex.libretorrent.common.binding.BindingAdapterUtils.setFileSize(this.freeSpace, freeSpaceFreeSpace, this.freeSpace.getResources().getString(R.string.free_space));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): metaInfo
        flag 1 (0x2L): freeSpace
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): freeSpace.freeSpace
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.metaInfo.get().filesCount == 0 ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.metaInfo.get().filesCount == 0 ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewModel.metaInfo.get().filesCount == 0 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.metaInfo.get().filesCount == 0 ? View.VISIBLE : View.GONE
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setViewModel((org.pridevex.libretorrent.ui.addtorrent.AddTorrentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}

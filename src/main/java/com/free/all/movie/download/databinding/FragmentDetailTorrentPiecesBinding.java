/*
 * Binds a torrent pieces page to a DetailTorrentViewModel, showing either a progress bar or the
 * piece layout, together with a formatted piece summary. setViewModel and changes reported by the
 * observed viewModel.info object set bits in mDirtyFlags and request a rebind. executeBindings
 * copies and clears those bits, reads advanced info and meta info from viewModel.info, and updates
 * visibility and text only under the masks that changed. Bit 0x1 is an all-fields change on info,
 * 0x2 is the viewModel variable, 0x4 is field id 1, 0x8 is field id 10 and 0x10 is full
 * invalidation.
 */
package com.free.all.movie.download.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.free.all.movie.download.R;

public class FragmentDetailTorrentPiecesBinding extends AbstractPiecesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These three views are found by id in slots 4 to 6. Slots 0 to 3 hold tagged views, and
        // slot 0 is the root NestedScrollView.
        sViewsWithIds.put(R.id.pieces_count1, 4);
        sViewsWithIds.put(R.id.piece_map1, 5);
        sViewsWithIds.put(R.id.piece_map, 6);
    }
    // views
    private final LinearLayout rootLayout;
    // bindings still to be executed
    private long mDirtyFlags = -1L;

    public FragmentDetailTorrentPiecesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDetailTorrentPiecesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because slot 0 observes viewModel.info.
        super(bindingComponent, root, 1
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[2]
            , (org.pridevex.libretorrent.ui.detailtorrent.pages.pieces.PiecesView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.progressBar.setTag(null);
        // rootLayout is the tagged LinearLayout in slot 3, not the binding root, and it is the
        // view hidden while no pieces are held.
        this.rootLayout = (android.widget.LinearLayout) bindings[3];
        this.rootLayout.setTag(null);
        this.scrollView.setTag(null);
        this.pieceMapText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies outside the observable and variable bits and falls inside every mask,
                // so a full pass runs each block, including the one-time scroll padding.
                mDirtyFlags = 0x10L;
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((org.pridevex.libretorrent.ui.detailtorrent.TorrentDetailInfo) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks 0x1, 1 marks 0x4 and 10 marks 0x8. Any other field id on info returns
     * false, so no rebind is scheduled for it.
     */
    private boolean onChangeViewModel(org.pridevex.libretorrent.ui.detailtorrent.TorrentDetailInfo viewModelPiecesState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 1: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 10: {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.pridevex.libretorrent.ui.detailtorrent.DetailTorrentViewModel viewModel = this.viewModel;
        org.pridevex.libretorrent.core.model.data.AdvancedTorrentInfo viewModelPiecesStatePiecesInfo = null;
        java.lang.String pieceMapTextWithInt = null;
        int progressBarVISIBLEProgressBarGONE = 0;
        int rootLayoutVISIBLERootLayoutGONE = 0;

        // Every pass under this mask registers slot 0 again against the current info, so replacing
        // the view model moves the listener to the new object. A null info unregisters the slot.
        if ((dirtyFlags & 0x1fL) != 0) {
                // read viewModel.info
                org.pridevex.libretorrent.ui.detailtorrent.TorrentDetailInfo viewModelPiecesState = viewModel != null ? viewModel.info : null;
                updateRegistration(0, viewModelPiecesState);
                org.pridevex.libretorrent.core.model.data.metainfo.TorrentMetaInfo viewModelTorrentMetaInfo = null;
                if(viewModelPiecesState != null) {
                    viewModelPiecesStatePiecesInfo = viewModelPiecesState.getAdvancedInfo();
                    viewModelTorrentMetaInfo = viewModelPiecesState.getMetaInfo();
                }
                // A null advanced info makes the total 0. A null meta info leaves both numPieces
                // and piecesHave at 0, which shows the progress bar and hides the layout.
                int viewModelPiecesStatePiecesInfoPiecesTotal = viewModelPiecesStatePiecesInfo != null ? viewModelPiecesStatePiecesInfo.piecesTotal : 0;
                int viewModelTorrentMetaInfoPieces = 0;
                int viewModelTorrentMetaInfoPiecesHave = 0;
                if(viewModelTorrentMetaInfo != null) {
                    viewModelTorrentMetaInfoPieces = viewModelTorrentMetaInfo.numPieces;
                    viewModelTorrentMetaInfoPiecesHave = viewModelTorrentMetaInfo.piecesHave;
                }
            // 0x1b excludes 0x4, so a change to field id 1 alone refreshes the text but leaves
            // both visibilities unchanged.
            if((dirtyFlags & 0x1bL) != 0) {
                // progress is shown and the layout hidden while piecesHave is 0
                boolean viewModelTorrentMetaInfoPiecesHave0 = viewModelTorrentMetaInfoPiecesHave == 0;
                if(viewModelTorrentMetaInfoPiecesHave0) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }

                progressBarVISIBLEProgressBarGONE = ((viewModelTorrentMetaInfoPiecesHave0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                rootLayoutVISIBLERootLayoutGONE = ((viewModelTorrentMetaInfoPiecesHave0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
                // The arguments are passed in the order total, piecesHave, numPieces.
                pieceMapTextWithInt = org.pridevex.libretorrent.app.utils.Utils.formatPieces(getRoot().getContext(), viewModelPiecesStatePiecesInfoPiecesTotal, viewModelTorrentMetaInfoPiecesHave, viewModelTorrentMetaInfoPieces);
        }
        // If the 0x1b block above was skipped, both visibility locals are still 0, so this write
        // uses the same mask to keep those defaults off the views.
        if ((dirtyFlags & 0x1bL) != 0) {
            this.progressBar.setVisibility(progressBarVISIBLEProgressBarGONE);
            this.rootLayout.setVisibility(rootLayoutVISIBLERootLayoutGONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Applied only under 0x10, so later variable or info changes do not apply this
            // constant padding again.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.scrollView, this.scrollView.getResources().getDimension(R.dimen.fab_size) + this.scrollView.getResources().getDimension(R.dimen.fab_margin));
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pieceMapText, pieceMapTextWithInt);
        }
    }
    // Getters and Setters
    @Override
    public void setViewModel(org.pridevex.libretorrent.ui.detailtorrent.DetailTorrentViewModel ViewModel) {
        // Marks 0x2, which lies in both 0x1f and 0x1b, so a new view model refreshes the
        // registration, the visibilities and the text. 29 is the id that setVariable maps here.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setViewModel((org.pridevex.libretorrent.ui.detailtorrent.DetailTorrentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}

/*
 * Shows a torrent's file list once its metadata reports files, and a progress bar until then,
 * driven by a DetailTorrentViewModel. setDetail stores the model. executeBindings reads the
 * model's info, observes that info in slot 0, and derives both visibilities from the metadata file
 * count. Observed changes return through onFieldChange, which sets dirty bits and schedules
 * another pass: 0x1 means all of info changed, 0x2 a new model, 0x4 one info property, and 0x8 a
 * full invalidation.
 */
package com.free.all.movie.download.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.free.all.movie.download.R;

import org.pridevex.libretorrent.core.model.data.metainfo.TorrentMetaInfo;

public class DetailRecyclerBindingImpl extends DetailRecyclerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only files_size is found by id. The progress bar and list, at slots 1 and 2, are found
        // by the binding tags the layout gives them, and the constructor then clears those tags.
        sViewsWithIds.put(R.id.files_size, 3);
    }

    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;

    public DetailRecyclerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DetailRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot, slot 0, which holds the torrent info through O_register.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[2]
                , (TextView) bindings[3]
                , (ContentLoadingProgressBar) bindings[1]
        );
        this.recyclerView.setTag(null);
        this.progressBar.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside the 0xf mask, so a full invalidation redoes the padding and both
            // visibilities.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object; any other slot reports no change.
        switch (localFieldId) {
            case 0: {
                return onTorrentChanged((org.pridevex.libretorrent.ui.detailtorrent.TorrentDetailInfo) object, fieldId);
            }
        }
        return false;
    }

    private boolean onTorrentChanged(org.pridevex.libretorrent.ui.detailtorrent.TorrentDetailInfo Torrent, int fieldId) {
        // fieldId 0 means the whole info object changed, and fieldId 10 means one property of it
        // changed. Returning true makes the framework schedule a rebind; changes to other
        // properties are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 10) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setDetail(org.pridevex.libretorrent.ui.detailtorrent.DetailTorrentViewModel Detail) {
        // Notifying id 29, the id that setVariable routes to this method, tells listeners on this
        // binding that the model changed. requestRebind then schedules executeBindings.
        this.mDetail = Detail;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a change that arrives mid-pass sets a
        // fresh bit and causes another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.pridevex.libretorrent.ui.detailtorrent.TorrentDetailInfo torrent = null;
        TorrentMetaInfo metaInfo = null;
        org.pridevex.libretorrent.ui.detailtorrent.DetailTorrentViewModel detail = mDetail;
        boolean metaNotReceived = false;
        int metaReceivedViewGONERecyclerViewVISIBLE1 = 0;
        int metaReceivedViewGONERecyclerViewVISIBLE8 = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            if (detail != null) {
                // With no model, torrent stays null, and O_register(null) drops the observer on
                // any earlier info.
                torrent = detail.info;
            }
            O_register(torrent);

            // Example: metadata listing 3 files gives metaNotReceived false, so the list is
            // VISIBLE and the progress bar GONE. A missing model, info or metadata counts as 0 and
            // gives the reverse.
            if (torrent != null) {
                metaInfo = torrent.getMetaInfo();
            }

            // a missing meta info counts as zero
            metaNotReceived = (metaInfo != null ? metaInfo.fileCount : 0) == 0;
            if ((dirtyFlags & 0xfL) != 0) {
                if (metaNotReceived) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }
            // progress bar shown and list hidden while the count is zero
            metaReceivedViewGONERecyclerViewVISIBLE1 = ((metaNotReceived) ? (View.VISIBLE) : (View.GONE));
            metaReceivedViewGONERecyclerViewVISIBLE8 = ((metaNotReceived) ? (View.GONE) : (View.VISIBLE));
        }
        // Runs only when invalidateAll has set 0x8, as the constructor does. setDetail and info
        // changes leave 0x8 unset, so the padding is not redone for them.
        if ((dirtyFlags & 0x8L) != 0) {
            // applied once, using fab_size + fab_margin
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.recyclerView, this.recyclerView.getResources().getDimension(R.dimen.fab_size) + this.recyclerView.getResources().getDimension(R.dimen.fab_margin));
        }
        if ((dirtyFlags & 0xfL) != 0) {
            this.recyclerView.setVisibility(metaReceivedViewGONERecyclerViewVISIBLE8);
            this.progressBar.setVisibility(metaReceivedViewGONERecyclerViewVISIBLE1);
        }
    }

    private void O_register(org.pridevex.libretorrent.ui.detailtorrent.TorrentDetailInfo torrent) {
        updateRegistration(0, torrent);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setDetail((org.pridevex.libretorrent.ui.detailtorrent.DetailTorrentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}

/*
 * Fills a NestedScrollView of torrent status text from a DetailTorrentViewModel. setTorrentDetail
 * stores the model and requests a rebind; executeBindings then reads model.info, registers a
 * listener on it in slot 0, and reformats only the groups whose dirty bits are set. Changes that
 * info reports arrive through onFieldChange and onTorrentFieldChanged, which turn a property id
 * into a dirty bit. Three sources feed the text, getTorrentInfo, getAdvancedInfo and getMetaInfo,
 * each guarded by its own mask, and every method reads or writes mDirtyFlags under the instance
 * lock.
 */
package com.free.all.movie.download.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.free.all.movie.download.R;

import org.pridevex.libretorrent.common.binding.BindingAdapterUtils;
import org.pridevex.libretorrent.common.binding.TimeFormatUtils;
import org.pridevex.libretorrent.core.model.data.AdvancedTorrentInfo;
import org.pridevex.libretorrent.core.model.data.TorrentInfo;
import org.pridevex.libretorrent.core.model.data.metainfo.TorrentMetaInfo;

public class FragmentDetailTorrentStateBinding extends TorrentStateBaseBinding {
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // These views are reached by id only and take indices 12 to 22; nothing is written to them
        // here. Indices 1 to 11 hold the views that executeBindings writes to.
        sViewsWithIds.put(R.id.speed1, 12);
        sViewsWithIds.put(R.id.seeds1, 13);
        sViewsWithIds.put(R.id.leechers1, 14);
        sViewsWithIds.put(R.id.downloading1, 15);
        sViewsWithIds.put(R.id.ETA1, 16);
        sViewsWithIds.put(R.id.uploaded1, 17);
        sViewsWithIds.put(R.id.share_ratio1, 18);
        sViewsWithIds.put(R.id.active_time1, 19);
        sViewsWithIds.put(R.id.seeding_time1, 20);
        sViewsWithIds.put(R.id.pieces1, 21);
        sViewsWithIds.put(R.id.availability1, 22);
    }

    // views
    @androidx.annotation.NonNull
    private final androidx.core.widget.NestedScrollView scrollView;

    public FragmentDetailTorrentStateBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 23 slots: the scroll view at 0, the bound views at 1 to 11, and the id-only views at 12
        // to 22.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private FragmentDetailTorrentStateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the single observation slot used for torrentDetail.info. The
        // casts follow the base parameter order, so indices are not sequential: sizeView is
        // bindings[5], progressView bindings[4], uploadSpeedView bindings[1].
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[17]
        );
        // Clears the tags of the eleven bound views and of the scroll view after mapBindings has
        // found them.
        this.sizeView.setTag(null);
        this.downloadedView.setTag(null);
        this.downloadRateView.setTag(null);
        this.progressView.setTag(null);
        this.peersView.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.healthView.setTag(null);
        this.seedingInfoView.setTag(null);
        this.peersLabelView.setTag(null);
        this.ratioView.setTag(null);
        this.uploadSpeedView.setTag(null);
        this.progressBarView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x20, which every mask in executeBindings
        // includes, so the first pass formats all the text and also applies the bottom padding.
        invalidateAll();
    }

    @Override
    public void setTorrentDetail(@androidx.annotation.Nullable org.pridevex.libretorrent.ui.detailtorrent.DetailTorrentViewModel torrentDetail) {
        // Bit 0x2 is in masks 0x27, 0x2b and 0x3b but not in the padding check, so a new model
        // refreshes every text group without reapplying the padding; 29 is the same id that
        // setVariable accepts.
        this.torrentDetail = torrentDetail;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone gives a full refresh because every mask below contains it, so any
            // narrower bits still pending are not needed.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot and clears it under the lock, so a change that arrives while the
            // views are being written sets fresh bits and triggers another pass instead of being
            // wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.pridevex.libretorrent.ui.detailtorrent.DetailTorrentViewModel torrentDetail = this.torrentDetail;
        java.lang.String torrentDetailEtaString = null;
        java.lang.String torrentDetailDownloadingString = null;
        java.lang.String torrentDetailSpeedString = null;
        long torrentDetailUploadedBytes = 0;
        java.lang.String torrentDetailActiveTimeString = null;
        double torrentDetailAvailability = 0;
        java.lang.String torrentDetailLeechersString = null;
        java.lang.String torrentDetailSeedingTimeString = null;
        java.lang.String torrentDetailSeedsString = null;
        double torrentDetailShareRatio = 0;
        java.lang.String torrentDetailPiecesString = null;
        org.pridevex.libretorrent.ui.detailtorrent.TorrentDetailInfo torrentDetailInfo = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            if (torrentDetail != null) {
                torrentDetailInfo = torrentDetail.info;
            }
            // Moves the slot-0 listener to the current info object; with null it detaches, so
            // after setTorrentDetail(null) the old info no longer reaches onFieldChange.
            updateRegistration(0, torrentDetailInfo);

            // 0x27 is 0x20|0x4|0x2|0x1. Example: info reports property 26 and
            // onTorrentFieldChanged sets 0x4; 0x4 & 0x27 is nonzero, so the speed, downloading and
            // ETA text are rebuilt, while 0x4 & 0x3b is 0, so the advanced and pieces text stays
            // as it was.
            if ((dirtyFlags & 0x27L) != 0) {
                TorrentInfo torrentInfo = null;
                long receivedBytes = 0;
                long totalBytes = 0;
                int progress = 0;
                long downloadSpeed = 0;
                long uploadSpeed = 0;
                long eta = 0;
                if (torrentDetailInfo != null) {
                    torrentInfo = torrentDetailInfo.getTorrentInfo();
                }
                // With no info or no TorrentInfo every value stays 0 and the formatters still run,
                // so the views show zero-based text rather than old values.
                if (torrentInfo != null) {
                    receivedBytes = torrentInfo.receivedBytes;
                    progress = torrentInfo.progress;
                    uploadSpeed = torrentInfo.uploadSpeed;
                    downloadSpeed = torrentInfo.downloadSpeed;
                    totalBytes = torrentInfo.totalBytes;
                    torrentDetailUploadedBytes = torrentInfo.uploadedBytes;
                    eta = torrentInfo.eta;
                }
                torrentDetailSpeedString = BindingAdapterUtils.formatSpeed(getRoot().getContext(), downloadSpeed, uploadSpeed);
                torrentDetailDownloadingString = BindingAdapterUtils.formatDownloading(getRoot().getContext(), receivedBytes, totalBytes, progress);
                torrentDetailEtaString = BindingAdapterUtils.formatEta(getRoot().getContext(), eta);
            }
            // 0x3b is 0x20|0x10|0x8|0x2|0x1, so the advanced and meta sources are fetched for
            // property 1, property 10, a new model or a full refresh.
            if ((dirtyFlags & 0x3bL) != 0) {
                AdvancedTorrentInfo advancedInfo = null;
                TorrentMetaInfo metaInfo = null;
                if (torrentDetailInfo != null) {
                    advancedInfo = torrentDetailInfo.getAdvancedInfo();
                    metaInfo = torrentDetailInfo.getMetaInfo();
                }
                // 0x2b leaves out 0x10. Example: flags 0x10 give 0x10 & 0x3b = 0x10 but 0x10 &
                // 0x2b = 0, so peers, times, availability and ratio are skipped and only the
                // pieces string below is rebuilt.
                if ((dirtyFlags & 0x2bL) != 0) {
                    int leechers = 0;
                    int totalLeechers = 0;
                    int seeds = 0;
                    int totalSeeds = 0;
                    long activeTime = 0;
                    long seedingTime = 0;
                    if (advancedInfo != null) {
                        totalLeechers = advancedInfo.totalLeechers;
                        totalSeeds = advancedInfo.totalSeeds;
                        activeTime = advancedInfo.activeTime;
                        torrentDetailAvailability = advancedInfo.availability;
                        leechers = advancedInfo.leechers;
                        torrentDetailShareRatio = advancedInfo.shareRatio;
                        seeds = advancedInfo.seeds;
                        seedingTime = advancedInfo.seedingTime;
                    }
                    torrentDetailActiveTimeString = TimeFormatUtils.formatElapsedTime(getRoot().getContext(), activeTime);
                    // One template formats both pairs: current and total leechers here, current
                    // and total seeds on the next line, each through its own view's resources.
                    torrentDetailLeechersString = this.peersView.getResources().getString(R.string.torrent_peers_template, Integer.valueOf(leechers), Integer.valueOf(totalLeechers));
                    torrentDetailSeedsString = this.peersLabelView.getResources().getString(R.string.torrent_peers_template, Integer.valueOf(seeds), Integer.valueOf(totalSeeds));
                    torrentDetailSeedingTimeString = TimeFormatUtils.formatElapsedTime(getRoot().getContext(), seedingTime);
                }
                // The pieces text mixes two sources: the downloaded count comes from advanced
                // info, and the total count and piece length come from meta info. A missing source
                // contributes 0.
                int downloadedPieces = advancedInfo != null ? advancedInfo.downloadedPieces : 0;
                int numPieces = 0;
                int pieceLength = 0;
                if (metaInfo != null) {
                    pieceLength = metaInfo.pieceLength;
                    numPieces = metaInfo.numPieces;
                }
                torrentDetailPiecesString = BindingAdapterUtils.formatPieces(getRoot().getContext(), downloadedPieces, numPieces, pieceLength);
            }
        }
        // Each write block reuses the mask of the group that computed its values, so a view is
        // touched only when its inputs were recomputed in this pass.
        if ((dirtyFlags & 0x27L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeView, torrentDetailEtaString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressView, torrentDetailDownloadingString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uploadSpeedView, torrentDetailSpeedString);
            // The uploaded byte count is shown in progressBarView through setFileSize.
            BindingAdapterUtils.setFileSize(this.progressBarView, torrentDetailUploadedBytes, null);
        }
        if ((dirtyFlags & 0x2bL) != 0) {
            // Active time goes to downloadedView, availability to downloadRateView, seeding time
            // to seedingInfoView and share ratio to ratioView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.downloadedView, torrentDetailActiveTimeString);
            BindingAdapterUtils.setDoubleText(this.downloadRateView, torrentDetailAvailability, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.peersView, torrentDetailLeechersString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seedingInfoView, torrentDetailSeedingTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.peersLabelView, torrentDetailSeedsString);
            BindingAdapterUtils.setDoubleText(this.ratioView, torrentDetailShareRatio, 0);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // leaves room below the content for the floating action button
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.scrollView, this.scrollView.getResources().getDimension(R.dimen.fab_size) + this.scrollView.getResources().getDimension(R.dimen.fab_margin));
        }
        // healthView holds the pieces string and uses the wider 0x3b mask, so it is the only view
        // refreshed when just property 10 changes.
        if ((dirtyFlags & 0x3bL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.healthView, torrentDetailPiecesString);
        }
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
    protected boolean onFieldChange(int index, Object msg, int evt) {
        // Index 0 is the slot registered by updateRegistration(0, ...) for torrentDetail.info, the
        // only slot that localFieldCount 1 allows.
        switch (index) {
            case 0:
                return onTorrentFieldChanged((org.pridevex.libretorrent.ui.detailtorrent.TorrentDetailInfo) msg, evt);
        }
        return false;
    }

    private boolean onTorrentFieldChanged(org.pridevex.libretorrent.ui.detailtorrent.TorrentDetailInfo TorrentField, int fieldId) {
        switch (fieldId) {
            // Property 0 sets 0x1, which all three text masks include, so it refreshes every text
            // group. Properties 26, 1 and 10 set 0x4, 0x8 and 0x10, which select mask 0x27, masks
            // 0x2b and 0x3b, and mask 0x3b alone.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 26: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 1: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 10: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        // Unknown ids return false, which tells ViewDataBinding not to schedule a rebind.
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // flag mapping
    //    flag 0 (0x1L): torrentDetail.info, property 0
    //    flag 1 (0x2L): torrentDetail
    //    flag 2 (0x4L): torrentDetail.info, property 26
    //    flag 3 (0x8L): torrentDetail.info, property 1
    //    flag 4 (0x10L): torrentDetail.info, property 10
    //    flag 5 (0x20L): all views
    // flag mapping end

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 29 is accepted. A non-null value of another type throws ClassCastException at
        // the cast, while null clears the model.
        if (29 == variableId) {
            setTorrentDetail((org.pridevex.libretorrent.ui.detailtorrent.DetailTorrentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}

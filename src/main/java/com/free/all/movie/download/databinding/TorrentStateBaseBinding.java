/*
 * Abstract base for a torrent status layout: it holds twenty-two final TextView references and a
 * DetailTorrentViewModel variable, and declares setTorrentDetail for subclasses to implement. In
 * FragmentDetailTorrentStateBinding, the shown subclass, that setter stores the model in
 * torrentDetail, and executeBindings observes the model's info and writes formatted text into the
 * bound views.
 */
package com.free.all.movie.download.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The protected torrentDetail field is read by subclasses while binding; it starts null and is set
 * by the subclass's setTorrentDetail.
 */
public abstract class TorrentStateBaseBinding extends ViewDataBinding {
	// variables
    protected org.pridevex.libretorrent.ui.detailtorrent.DetailTorrentViewModel torrentDetail;
    @androidx.annotation.NonNull
    public final TextView sizeView;
    @androidx.annotation.NonNull
    public final TextView etaView;
    @androidx.annotation.NonNull
    public final TextView downloadedView;
    @androidx.annotation.NonNull
    public final TextView activeTimeView;
    @androidx.annotation.NonNull
    public final TextView downloadRateView;
    @androidx.annotation.NonNull
    public final TextView availabilityView;
    @androidx.annotation.NonNull
    public final TextView progressView;
    @androidx.annotation.NonNull
    public final TextView downloadingView;
    @androidx.annotation.NonNull
    public final TextView peersView;
    @androidx.annotation.NonNull
    public final TextView leechersView;
    @androidx.annotation.NonNull
    public final TextView healthView;
    @androidx.annotation.NonNull
    public final TextView piecesView;
    @androidx.annotation.NonNull
    public final TextView seedingInfoView;
    @androidx.annotation.NonNull
    public final TextView seedingTimeView;
    @androidx.annotation.NonNull
    public final TextView peersLabelView;
    @androidx.annotation.NonNull
    public final TextView seedsView;
    @androidx.annotation.NonNull
    public final TextView ratioView;
    @androidx.annotation.NonNull
    public final TextView shareRatioView;
    @androidx.annotation.NonNull
    public final TextView uploadSpeedView;
    @androidx.annotation.NonNull
    public final TextView downloadSpeedView;
    @androidx.annotation.NonNull
    public final TextView progressBarView;
    @androidx.annotation.NonNull
    public final TextView uploadedView;

    /**
     * All twenty-two parameters are TextViews, so a swapped pair still compiles; a subclass must
     * match each cast to the parameter name. FragmentDetailTorrentStateBinding, for instance,
     * passes bindings[5] as sizeView and bindings[1] as uploadSpeedView.
     */
    protected TorrentStateBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                    TextView sizeView, TextView etaView, TextView downloadedView,
                                    TextView activeTimeView, TextView downloadRateView, TextView availabilityView,
                                    TextView progressView, TextView downloadingView, TextView peersView,
                                    TextView leechersView, TextView healthView, TextView piecesView,
                                    TextView seedingInfoView, TextView seedingTimeView, TextView peersLabelView,
                                    TextView seedsView, TextView ratioView, TextView shareRatioView,
                                    TextView uploadSpeedView, TextView downloadSpeedView, TextView progressBarView,
                                    TextView uploadedView) {
        // localFieldCount sets how many observable slots updateRegistration can use; the shown
        // subclass passes 1.
        super(bindingComponent, root, localFieldCount);
        this.sizeView = sizeView;
        this.etaView = etaView;
        this.downloadedView = downloadedView;
        this.activeTimeView = activeTimeView;
        this.downloadRateView = downloadRateView;
        this.availabilityView = availabilityView;
        this.progressView = progressView;
        this.downloadingView = downloadingView;
        this.peersView = peersView;
        this.leechersView = leechersView;
        this.healthView = healthView;
        this.piecesView = piecesView;
        this.seedingInfoView = seedingInfoView;
        this.seedingTimeView = seedingTimeView;
        this.peersLabelView = peersLabelView;
        this.seedsView = seedsView;
        this.ratioView = ratioView;
        this.shareRatioView = shareRatioView;
        this.uploadSpeedView = uploadSpeedView;
        this.downloadSpeedView = downloadSpeedView;
        this.progressBarView = progressBarView;
        this.uploadedView = uploadedView;
    }

    /**
     * The shown implementation stores the model, sets its dirty bit, announces the change and
     * requests a rebind. Null is allowed and yields zero-based text.
     */
    public abstract void setTorrentDetail(@androidx.annotation.Nullable org.pridevex.libretorrent.ui.detailtorrent.DetailTorrentViewModel torrentDetail);
}

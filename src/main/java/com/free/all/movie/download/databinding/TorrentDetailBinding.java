package com.free.all.movie.download.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the torrent detail page: about twenty text and icon views, five section
 * containers and a sequential-download checkbox.
 */
public abstract class TorrentDetailBinding extends ViewDataBinding {
    /**
     * Detail source for bound expressions; assign it only through setDetail so the subclass can
     * mark itself dirty.
     */
    protected org.pridevex.libretorrent.ui.detailtorrent.y mDetail;
    public final TextView availability;
    public final TextView seeds;
    public final TextView peers;
    public final TextView wasted;
    public final TextView comment;
    public final ImageView statusIcon;
    public final TextView creator;
    public final TextView createdDate;
    public final ImageView priorityIcon;
    public final TextView downloaded;
    public final TextView eta;
    public final TextView uploaded;
    public final TextView name;
    public final TextView ratio;
    public final LinearLayout trackersLayout;
    public final LinearLayout peersLayout;
    public final LinearLayout filesLayout;
    public final LinearLayout pieceLayout;
    public final LinearLayout infoLayout;
    public final TextView state;
    public final TextView progressText;
    public final TextView savePath;
    public final TextView totalSize;
    public final CheckBox sequentialCheck;
    public final TextView hash;
    public final TextView ratioText;
    public final TextView addedDate;

    /**
     * Twenty-seven views, in this fixed order; the subclass must pass its mapped slots in exactly
     * the same order, since many share the TextView type and a swap would not fail to compile.
     */
    protected TorrentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView availability, TextView seeds, TextView peers, TextView wasted, TextView comment, ImageView statusIcon, TextView creator, TextView createdDate, ImageView priorityIcon, TextView downloaded, TextView eta, TextView uploaded, TextView name, TextView ratio, LinearLayout trackersLayout, LinearLayout peersLayout, LinearLayout filesLayout, LinearLayout pieceLayout, LinearLayout infoLayout, TextView state, TextView progressText, TextView savePath, TextView totalSize, CheckBox sequentialCheck, TextView hash, TextView ratioText, TextView addedDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.availability = availability;
        this.seeds = seeds;
        this.peers = peers;
        this.wasted = wasted;
        this.comment = comment;
        this.statusIcon = statusIcon;
        this.creator = creator;
        this.createdDate = createdDate;
        this.priorityIcon = priorityIcon;
        this.downloaded = downloaded;
        this.eta = eta;
        this.uploaded = uploaded;
        this.name = name;
        this.ratio = ratio;
        this.trackersLayout = trackersLayout;
        this.peersLayout = peersLayout;
        this.filesLayout = filesLayout;
        this.pieceLayout = pieceLayout;
        this.infoLayout = infoLayout;
        this.state = state;
        this.progressText = progressText;
        this.savePath = savePath;
        this.totalSize = totalSize;
        this.sequentialCheck = sequentialCheck;
        this.hash = hash;
        this.ratioText = ratioText;
        this.addedDate = addedDate;
    }

    /**
     * The implementation is expected to store the detail, set its dirty bit and request a rebind.
     */
    public abstract void setDetail(org.pridevex.libretorrent.ui.detailtorrent.y detail);
}

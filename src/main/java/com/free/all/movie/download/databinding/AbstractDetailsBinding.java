/*
 * Declares an abstract data-binding base for a detail screen that holds twenty-two view
 * references: one FrameLayout container, six section LinearLayouts, six ImageView icons, three row
 * LinearLayouts and six TextView labels. A subclass locates the views and passes them all to the
 * constructor. The constructor hands the binding component, root and local field count to
 * ViewDataBinding, then stores each view once in a public final field. The class keeps no dirty
 * state and schedules no rebinds of its own, and callers reach the views by reading the fields
 * directly.
 */
package com.free.all.movie.download.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractDetailsBinding extends ViewDataBinding {
    // fields
    public final android.widget.FrameLayout containerLayout;
    /**
     * nameLayout through filesLayout share the LinearLayout type, so nothing but argument position
     * decides which view ends up in which of these fields.
     */
    public final android.widget.LinearLayout nameLayout;
    public final android.widget.LinearLayout infoLayout;
    public final android.widget.LinearLayout progressLayout;
    public final android.widget.LinearLayout speedLayout;
    public final android.widget.LinearLayout peersLayout;
    public final android.widget.LinearLayout filesLayout;
    public final android.widget.ImageView fileIcon;
    public final android.widget.ImageView trackerIcon;
    public final android.widget.ImageView peerIcon;
    public final android.widget.ImageView pieceIcon;
    public final android.widget.ImageView speedIcon;
    public final android.widget.ImageView infoIcon;
    public final android.widget.LinearLayout pausedRow;
    public final android.widget.LinearLayout filesRow;
    public final android.widget.LinearLayout trackersRow;
    public final android.widget.TextView nameLabel;
    public final android.widget.TextView sizeLabel;
    public final android.widget.TextView progressLabel;
    public final android.widget.TextView speedLabel;
    public final android.widget.TextView peersLabel;
    public final android.widget.TextView trackersLabel;

    /**
     * localFieldCount goes straight to ViewDataBinding and sets how many observable slots a
     * subclass may register with updateRegistration. The view arguments must arrive in exactly
     * this order, because the LinearLayout and TextView parameters would accept a swapped view
     * without any compile error.
     */
    protected AbstractDetailsBinding(Object androidxDatabindingDatabindingComponent, android.view.View root, int localFieldCount
        , android.widget.FrameLayout containerLayout
        , android.widget.LinearLayout nameLayout
        , android.widget.LinearLayout infoLayout
        , android.widget.LinearLayout progressLayout
        , android.widget.LinearLayout speedLayout
        , android.widget.LinearLayout peersLayout
        , android.widget.LinearLayout filesLayout
        , android.widget.ImageView fileIcon
        , android.widget.ImageView trackerIcon
        , android.widget.ImageView peerIcon
        , android.widget.ImageView pieceIcon
        , android.widget.ImageView speedIcon
        , android.widget.ImageView infoIcon
        , android.widget.LinearLayout pausedRow
        , android.widget.LinearLayout filesRow
        , android.widget.LinearLayout trackersRow
        , android.widget.TextView nameLabel
        , android.widget.TextView sizeLabel
        , android.widget.TextView progressLabel
        , android.widget.TextView speedLabel
        , android.widget.TextView peersLabel
        , android.widget.TextView trackersLabel
    ) {
        // The ViewDataBinding constructor must run first; each final field below is then assigned
        // exactly once and stays fixed for the life of the binding.
        super(androidxDatabindingDatabindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.nameLayout = nameLayout;
        this.infoLayout = infoLayout;
        this.progressLayout = progressLayout;
        this.speedLayout = speedLayout;
        this.peersLayout = peersLayout;
        this.filesLayout = filesLayout;
        this.fileIcon = fileIcon;
        this.trackerIcon = trackerIcon;
        this.peerIcon = peerIcon;
        this.pieceIcon = pieceIcon;
        this.speedIcon = speedIcon;
        this.infoIcon = infoIcon;
        this.pausedRow = pausedRow;
        this.filesRow = filesRow;
        this.trackersRow = trackersRow;
        this.nameLabel = nameLabel;
        this.sizeLabel = sizeLabel;
        this.progressLabel = progressLabel;
        this.speedLabel = speedLabel;
        this.peersLabel = peersLabel;
        this.trackersLabel = trackersLabel;
    }
}

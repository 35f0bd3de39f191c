package com.free.all.movie.download.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base holding twenty-six view references for the add-torrent info layout, all set once in the
 * constructor. Many parameters share a type (TextView, LinearLayout, CheckBox), so a subclass
 * passing them in the wrong order compiles and keeps the wrong view.
 */
public abstract class AddTorrentBinding4 extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView nameLabel;
    @NonNull
    public final android.widget.TextView sizeLabel;
    @NonNull
    public final android.widget.TextView filesLabel;
    @NonNull
    public final android.widget.TextView pieceLabel;
    @NonNull
    public final android.widget.TextView hashLabel;
    @NonNull
    public final android.widget.ImageButton pathButton;
    @NonNull
    public final android.widget.TextView trackersLabel;
    @NonNull
    public final android.widget.TextView commentLabel;
    @NonNull
    public final android.widget.TextView creatorLabel;
    @NonNull
    public final android.widget.TextView dateLabel;
    @NonNull
    public final android.widget.TextView sourceLabel;
    /**
     * privateCheck, sequentialCheck and downloadCheck are all CheckBox. Only argument order tells
     * them apart.
     */
    @NonNull
    public final android.widget.CheckBox privateCheck;
    @NonNull
    public final android.widget.LinearLayout torrentInfoLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout pathLayout;
    @NonNull
    public final android.widget.LinearLayout filesLayout;
    @NonNull
    public final android.widget.LinearLayout trackersLayout;
    @NonNull
    public final android.widget.LinearLayout optionsLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText pathEdit;
    @NonNull
    public final android.widget.TextView freeSpaceLabel;
    @NonNull
    public final android.widget.TextView savePathLabel;
    @NonNull
    public final android.widget.TextView statusLabel;
    @NonNull
    public final android.widget.CheckBox sequentialCheck;
    @NonNull
    public final android.widget.TextView startLabel;
    @NonNull
    public final android.widget.TextView stopLabel;
    @NonNull
    public final android.widget.CheckBox downloadCheck;
    @NonNull
    public final android.widget.TextView errorLabel;
    /**
     * Set only through setViewModel, and null until then.
     */
    protected org.pridevex.libretorrent.ui.addtorrent.AddTorrentViewModel mViewModel;

    /**
     * Parameter order is the contract with subclasses. Adding or moving a view means changing
     * every subclass call in the same order.
     */
    protected AddTorrentBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView nameLabel, android.widget.TextView sizeLabel, android.widget.TextView filesLabel, android.widget.TextView pieceLabel, android.widget.TextView hashLabel, android.widget.ImageButton pathButton, android.widget.TextView trackersLabel, android.widget.TextView commentLabel, android.widget.TextView creatorLabel, android.widget.TextView dateLabel, android.widget.TextView sourceLabel, android.widget.CheckBox privateCheck, android.widget.LinearLayout torrentInfoLayout, com.google.android.material.textfield.TextInputLayout pathLayout, android.widget.LinearLayout filesLayout, android.widget.LinearLayout trackersLayout, android.widget.LinearLayout optionsLayout, com.google.android.material.textfield.TextInputEditText pathEdit, android.widget.TextView freeSpaceLabel, android.widget.TextView savePathLabel, android.widget.TextView statusLabel, android.widget.CheckBox sequentialCheck, android.widget.TextView startLabel, android.widget.TextView stopLabel, android.widget.CheckBox downloadCheck, android.widget.TextView errorLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameLabel = nameLabel;
        this.sizeLabel = sizeLabel;
        this.filesLabel = filesLabel;
        this.pieceLabel = pieceLabel;
        this.hashLabel = hashLabel;
        this.pathButton = pathButton;
        this.trackersLabel = trackersLabel;
        this.commentLabel = commentLabel;
        this.creatorLabel = creatorLabel;
        this.dateLabel = dateLabel;
        this.sourceLabel = sourceLabel;
        this.privateCheck = privateCheck;
        this.torrentInfoLayout = torrentInfoLayout;
        this.pathLayout = pathLayout;
        this.filesLayout = filesLayout;
        this.trackersLayout = trackersLayout;
        this.optionsLayout = optionsLayout;
        this.pathEdit = pathEdit;
        this.freeSpaceLabel = freeSpaceLabel;
        this.savePathLabel = savePathLabel;
        this.statusLabel = statusLabel;
        this.sequentialCheck = sequentialCheck;
        this.startLabel = startLabel;
        this.stopLabel = stopLabel;
        this.downloadCheck = downloadCheck;
        this.errorLabel = errorLabel;
    }
    /**
     * The parameter is nullable, so a binding pass has to handle having no model.
     */
    public abstract void setViewModel(@Nullable org.pridevex.libretorrent.ui.addtorrent.AddTorrentViewModel viewModel);
}

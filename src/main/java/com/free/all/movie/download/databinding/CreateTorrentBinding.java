/*
 * Abstract binding for the create-torrent layout. It gives callers typed, non-null references to
 * the form's text fields, text-input layouts, checkboxes, piece-size spinner, chooser buttons and
 * progress bar. It also holds the CreateTorrentViewModel that the layout binds to. A concrete
 * subclass such as DialogCreateTorrentBinding finds the views, passes them to the constructor in
 * its fixed order, and implements setViewModel to store the model and schedule a rebind.
 */
package com.free.all.movie.download.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class CreateTorrentBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText nameEdit;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ImageButton fileChooserButton;
    @NonNull
    public final TextInputEditText pathEdit;
    @NonNull
    public final ImageButton folderChooserButton;
    @NonNull
    public final TextInputLayout commentsLayout;
    @NonNull
    public final TextInputLayout filePathLayout;
    @NonNull
    public final TextInputLayout skipFilesLayout;
    @NonNull
    public final TextInputLayout trackerUrlsLayout;
    @NonNull
    public final TextInputLayout webSeedUrlsLayout;
    @NonNull
    public final CheckBox privateCheckBox;
    @NonNull
    public final Spinner pieceSizeSpinner;
    @NonNull
    public final CheckBox sequentialCheckBox;
    @NonNull
    public final TextInputEditText commentsEdit;
    @NonNull
    public final CheckBox startSeedCheckBox;
    @NonNull
    public final TextInputEditText trackerUrlsEdit;
    @NonNull
    public final TextInputEditText webSeedUrlsEdit;
    /**
     * Written only by setViewModel in the subclass. The subclass reads it both while binding views
     * and inside its edit listeners, so it can be null until a model is supplied.
     */
    protected org.pridevex.libretorrent.ui.createtorrent.CreateTorrentViewModel viewModel;

    /**
     * The seventeen view arguments are assigned in order with no checks. Several share a type:
     * five TextInputEditText, five TextInputLayout and three CheckBox. A caller that swaps two of
     * the same type still compiles but binds the wrong view to the field.
     */
    protected CreateTorrentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextInputEditText nameEdit
        , ProgressBar progressBar
        , ImageButton fileChooserButton
        , TextInputEditText pathEdit
        , ImageButton folderChooserButton
        , TextInputLayout commentsLayout
        , TextInputLayout filePathLayout
        , TextInputLayout skipFilesLayout
        , TextInputLayout trackerUrlsLayout
        , TextInputLayout webSeedUrlsLayout
        , CheckBox privateCheckBox
        , Spinner pieceSizeSpinner
        , CheckBox sequentialCheckBox
        , TextInputEditText commentsEdit
        , CheckBox startSeedCheckBox
        , TextInputEditText trackerUrlsEdit
        , TextInputEditText webSeedUrlsEdit
    ) {
        // The local field count tells the base class how many observable slots to track; the
        // dialog subclass passes three.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameEdit = nameEdit;
        this.progressBar = progressBar;
        this.fileChooserButton = fileChooserButton;
        this.pathEdit = pathEdit;
        this.folderChooserButton = folderChooserButton;
        this.commentsLayout = commentsLayout;
        this.filePathLayout = filePathLayout;
        this.skipFilesLayout = skipFilesLayout;
        this.trackerUrlsLayout = trackerUrlsLayout;
        this.webSeedUrlsLayout = webSeedUrlsLayout;
        this.privateCheckBox = privateCheckBox;
        this.pieceSizeSpinner = pieceSizeSpinner;
        this.sequentialCheckBox = sequentialCheckBox;
        this.commentsEdit = commentsEdit;
        this.startSeedCheckBox = startSeedCheckBox;
        this.trackerUrlsEdit = trackerUrlsEdit;
        this.webSeedUrlsEdit = webSeedUrlsEdit;
    }

    /**
     * Null is accepted. In DialogCreateTorrentBinding the next rebind then sets the bound text
     * fields to null text and unchecks the bound checkboxes.
     */
    public abstract void setViewModel(@Nullable org.pridevex.libretorrent.ui.createtorrent.CreateTorrentViewModel viewModel);
}

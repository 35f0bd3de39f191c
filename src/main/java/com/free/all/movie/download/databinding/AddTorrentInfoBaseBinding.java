/*
 * Holds typed references to the widgets of the add-torrent info screen, together with the
 * AddTorrentViewModel they show. Subclasses supply the concrete widgets through the protected
 * constructor and implement setViewModel, the one abstract member. Every widget field is final, so
 * the set of widgets is fixed once the binding is built. The code that drives the screen reaches
 * the texts, check boxes, folder chooser button and name input directly through these public
 * fields.
 */
package com.free.all.movie.download.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Extends ViewDataBinding, so rebinding, dirty tracking and root handling come from the library
 * base. This class adds only the widget fields and the view model slot.
 */
public abstract class AddTorrentInfoBaseBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView commentText;
    @NonNull
    public final android.widget.TextView createdDateText;
    @NonNull
    public final android.widget.TextView createDate1;
    @NonNull
    public final android.widget.TextView fileCountText1;
    @NonNull
    public final android.widget.TextView fileCount1;
    @NonNull
    public final android.widget.ImageButton folderChooserButton;
    @NonNull
    public final android.widget.TextView freeSpaceText;
    @NonNull
    public final android.widget.TextView hashText;
    @NonNull
    public final android.widget.TextView hashSum1;
    @NonNull
    public final android.widget.TextView headerComment;
    @NonNull
    public final android.widget.TextView headerTorrentCreatedInProgram;
    /**
     * hostCheckBox, saveFolderCheckBox and sequentialCheckBox are all CheckBox. Only argument order tells
     * them apart.
     */
    @NonNull
    public final android.widget.CheckBox hostCheckBox;
    @NonNull
    public final android.widget.LinearLayout createdDateLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout layoutName;
    @NonNull
    public final android.widget.LinearLayout fileCountLayout;
    @NonNull
    public final android.widget.LinearLayout commentLayout;
    @NonNull
    public final android.widget.LinearLayout nameLayout;
    /**
     * nameEdit is the only editable text widget among these fields, so reading a name typed on
     * this screen goes through it.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText nameEdit;
    @NonNull
    public final android.widget.TextView name1;
    @NonNull
    public final android.widget.TextView savePathText;
    @NonNull
    public final android.widget.TextView savePath1;
    @NonNull
    public final android.widget.CheckBox saveFolderCheckBox;
    @NonNull
    public final android.widget.TextView sizeText;
    @NonNull
    public final android.widget.TextView size1;
    @NonNull
    public final android.widget.CheckBox sequentialCheckBox;
    @NonNull
    public final android.widget.TextView nameText;
    /**
     * Nothing in this class assigns viewModel, so it holds null until a subclass stores a model.
     * Code that reads it has to tolerate null.
     */
    protected org.pridevex.libretorrent.ui.addtorrent.AddTorrentViewModel viewModel;

    /**
     * Each argument is copied into the same-named final field, one to one. Most parameters share a
     * type (TextView, LinearLayout, CheckBox). A caller that passes two of them in the wrong
     * positions still compiles and silently binds the wrong widget, so argument order is the
     * contract. The first three arguments go to ViewDataBinding unchanged.
     */
    protected AddTorrentInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView commentText, android.widget.TextView createdDateText, android.widget.TextView createDate1, android.widget.TextView fileCountText1, android.widget.TextView fileCount1, android.widget.ImageButton folderChooserButton, android.widget.TextView freeSpaceText, android.widget.TextView hashText, android.widget.TextView hashSum1, android.widget.TextView headerComment, android.widget.TextView headerTorrentCreatedInProgram, android.widget.CheckBox hostCheckBox, android.widget.LinearLayout createdDateLayout, com.google.android.material.textfield.TextInputLayout layoutName, android.widget.LinearLayout fileCountLayout, android.widget.LinearLayout commentLayout, android.widget.LinearLayout nameLayout, com.google.android.material.textfield.TextInputEditText nameEdit, android.widget.TextView name1, android.widget.TextView savePathText, android.widget.TextView savePath1, android.widget.CheckBox saveFolderCheckBox, android.widget.TextView sizeText, android.widget.TextView size1, android.widget.CheckBox sequentialCheckBox, android.widget.TextView nameText) {
        // Java runs the base constructor first, so every widget field is still null while
        // ViewDataBinding's own constructor executes.
        super(_bindingComponent, _root, _localFieldCount);
        this.commentText = commentText;
        this.createdDateText = createdDateText;
        this.createDate1 = createDate1;
        this.fileCountText1 = fileCountText1;
        this.fileCount1 = fileCount1;
        this.folderChooserButton = folderChooserButton;
        this.freeSpaceText = freeSpaceText;
        this.hashText = hashText;
        this.hashSum1 = hashSum1;
        this.headerComment = headerComment;
        this.headerTorrentCreatedInProgram = headerTorrentCreatedInProgram;
        this.hostCheckBox = hostCheckBox;
        this.createdDateLayout = createdDateLayout;
        this.layoutName = layoutName;
        this.fileCountLayout = fileCountLayout;
        this.commentLayout = commentLayout;
        this.nameLayout = nameLayout;
        this.nameEdit = nameEdit;
        this.name1 = name1;
        this.savePathText = savePathText;
        this.savePath1 = savePath1;
        this.saveFolderCheckBox = saveFolderCheckBox;
        this.sizeText = sizeText;
        this.size1 = size1;
        this.sequentialCheckBox = sequentialCheckBox;
        this.nameText = nameText;
    }
    public abstract void setViewModel(@Nullable org.pridevex.libretorrent.ui.addtorrent.AddTorrentViewModel viewModel);
}

/*
 * Keeps final references to a layout's TextViews and the LinearLayout rows around some of them, an
 * ImageButton, three CheckBoxes and a TextInputLayout with its TextInputEditText, along with a
 * nullable AddTorrentViewModel field. A subclass passes every view through the protected
 * constructor. No method here reads the view model or writes to a view, so subclasses do the
 * actual binding.
 */
package com.free.all.movie.download.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The protected viewModel field is never assigned in this class, so it stays null until a subclass
 * sets it, and readers must allow for null as its annotation states.
 */
public abstract class AddTorrentBaseBinding extends ViewDataBinding {
	// variables
	@androidx.annotation.Nullable
	protected org.pridevex.libretorrent.ui.addtorrent.AddTorrentViewModel viewModel;
	@androidx.annotation.NonNull
	public final LinearLayout creationDateLayout;
	@androidx.annotation.NonNull
	public final LinearLayout sizeLayout;
	@androidx.annotation.NonNull
	public final LinearLayout commentLayout;
	@androidx.annotation.NonNull
	public final TextView commentView;
	@androidx.annotation.NonNull
	public final LinearLayout createdByLayout;
	@androidx.annotation.NonNull
	public final android.widget.TextView creationDateView;
	@androidx.annotation.NonNull
	public final android.widget.TextView fileCountView;
	@androidx.annotation.NonNull
	public final android.widget.TextView freeSpaceView;
	@androidx.annotation.NonNull
	public final android.widget.TextView hashView;
	@androidx.annotation.NonNull
	public final android.widget.TextView headerComment;
	@androidx.annotation.NonNull
	public final android.widget.TextView headerTorrentCreatedInProgram;
	@androidx.annotation.NonNull
	public final android.widget.TextView folderView;
	@androidx.annotation.NonNull
	public final android.widget.TextView sizeView;
	@androidx.annotation.NonNull
	public final android.widget.TextView createdByView;
	@androidx.annotation.NonNull
	public final android.widget.ImageButton folderChooserButton;
	@androidx.annotation.NonNull
	public final android.widget.CheckBox startTorrentCheckBox;
	@androidx.annotation.NonNull
	public final android.widget.CheckBox sequentialCheckBox;
	@androidx.annotation.NonNull
	public final android.widget.CheckBox previewCheckBox;
	@androidx.annotation.NonNull
	public final com.google.android.material.textfield.TextInputEditText nameEdit;
	@androidx.annotation.NonNull
	public final com.google.android.material.textfield.TextInputLayout layoutName;

	/**
	 * The parameters come in a different order from the field declarations, and many of them share
	 * the TextView or LinearLayout type, so a subclass that swaps two arguments still compiles but
	 * fills the wrong fields; match each argument to the parameter name.
	 */
	protected AddTorrentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
		, TextView commentView, TextView creationDateView, TextView fileCountView
		, android.widget.ImageButton folderChooserButton, TextView freeSpaceView, TextView hashView
		, TextView headerComment, TextView headerTorrentCreatedInProgram, android.widget.CheckBox startTorrentCheckBox
		, LinearLayout creationDateLayout, com.google.android.material.textfield.TextInputLayout layoutName
		, LinearLayout sizeLayout, LinearLayout commentLayout, LinearLayout createdByLayout
		, com.google.android.material.textfield.TextInputEditText nameEdit, TextView folderView
		, android.widget.CheckBox sequentialCheckBox, TextView sizeView
		, android.widget.CheckBox previewCheckBox, TextView createdByView
	) {
		// _localFieldCount goes straight to ViewDataBinding, which uses it to size its table of
		// observed fields.
		super(_bindingComponent, _root, _localFieldCount);
		this.commentView = commentView;
		this.creationDateLayout = creationDateLayout;
		this.sizeLayout = sizeLayout;
		this.commentLayout = commentLayout;
		this.createdByLayout = createdByLayout;
		this.creationDateView = creationDateView;
		this.fileCountView = fileCountView;
		this.freeSpaceView = freeSpaceView;
		this.hashView = hashView;
		this.headerComment = headerComment;
		this.headerTorrentCreatedInProgram = headerTorrentCreatedInProgram;
		this.folderView = folderView;
		this.sizeView = sizeView;
		this.createdByView = createdByView;
		this.folderChooserButton = folderChooserButton;
		this.startTorrentCheckBox = startTorrentCheckBox;
		this.sequentialCheckBox = sequentialCheckBox;
		this.previewCheckBox = previewCheckBox;
		this.nameEdit = nameEdit;
		// Every view field is final and set only here, so the references stay fixed for the life
		// of the binding.
		this.layoutName = layoutName;
	}

}

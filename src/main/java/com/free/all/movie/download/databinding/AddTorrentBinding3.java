package com.free.all.movie.download.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the add-torrent layout. It holds the view references and the AddTorrentViewModel
 * variable, and the views are set once in the constructor and never change.
 */
public abstract class AddTorrentBinding3 extends ViewDataBinding {
	// variables
	@androidx.annotation.Nullable
	protected org.pridevex.libretorrent.ui.addtorrent.AddTorrentViewModel addTorrentModel;
	@androidx.annotation.NonNull
	public final LinearLayout layout;
	@androidx.annotation.NonNull
	public final LinearLayout detailLayout;
	@androidx.annotation.NonNull
	public final LinearLayout filesLayout;
	@androidx.annotation.NonNull
	public final TextView filesView;
	@androidx.annotation.NonNull
	public final LinearLayout optionsLayout;
	@androidx.annotation.NonNull
	public final android.widget.TextView hintView;
	@androidx.annotation.NonNull
	public final android.widget.TextView sequentialLabelView;
	@androidx.annotation.NonNull
	public final android.widget.TextView errorView;
	@androidx.annotation.NonNull
	public final android.widget.TextView titleView;
	@androidx.annotation.NonNull
	public final android.widget.TextView nameView;
	@androidx.annotation.NonNull
	public final android.widget.TextView pathView;
	@androidx.annotation.NonNull
	public final android.widget.TextView sizeView;
	@androidx.annotation.NonNull
	public final android.widget.TextView lengthView;
	@androidx.annotation.NonNull
	public final android.widget.TextView pieceView;
	@androidx.annotation.NonNull
	public final android.widget.ImageButton browseButton;
	@androidx.annotation.NonNull
	public final android.widget.CheckBox startCheck;
	@androidx.annotation.NonNull
	public final android.widget.CheckBox pauseCheck;
	@androidx.annotation.NonNull
	public final android.widget.CheckBox sequentialCheck;
	@androidx.annotation.NonNull
	public final com.google.android.material.textfield.TextInputEditText nameEdit;
	@androidx.annotation.NonNull
	public final com.google.android.material.textfield.TextInputLayout pathLayout;

	/**
	 * Subclasses pass views by position in this order, which differs from the field declaration
	 * order. Several parameters share a type (TextView, LinearLayout, CheckBox), so a swap
	 * compiles but binds the wrong view.
	 */
	protected AddTorrentBinding3(Object _bindingComponent, View _root, int _localFieldCount
		, TextView filesView, TextView hintView, TextView sequentialLabelView
		, android.widget.ImageButton browseButton, TextView errorView, TextView titleView
		, TextView nameView, TextView pathView, android.widget.CheckBox startCheck
		, LinearLayout layout, com.google.android.material.textfield.TextInputLayout pathLayout
		, LinearLayout detailLayout, LinearLayout filesLayout, LinearLayout optionsLayout
		, com.google.android.material.textfield.TextInputEditText nameEdit, TextView sizeView
		, android.widget.CheckBox pauseCheck, TextView lengthView
		, android.widget.CheckBox sequentialCheck, TextView pieceView
	) {
		// The superclass stores the component, root and observed-field count before any view field
		// is assigned.
		super(_bindingComponent, _root, _localFieldCount);
		this.filesView = filesView;
		this.layout = layout;
		this.detailLayout = detailLayout;
		this.filesLayout = filesLayout;
		this.optionsLayout = optionsLayout;
		this.hintView = hintView;
		this.sequentialLabelView = sequentialLabelView;
		this.errorView = errorView;
		this.titleView = titleView;
		this.nameView = nameView;
		this.pathView = pathView;
		this.sizeView = sizeView;
		this.lengthView = lengthView;
		this.pieceView = pieceView;
		this.browseButton = browseButton;
		this.startCheck = startCheck;
		this.pauseCheck = pauseCheck;
		this.sequentialCheck = sequentialCheck;
		this.nameEdit = nameEdit;
		this.pathLayout = pathLayout;
	}

}

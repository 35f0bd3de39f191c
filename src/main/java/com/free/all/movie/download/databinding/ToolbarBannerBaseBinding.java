/*
 * Holds final references to a layout's root FrameLayout, AppBarLayout, Toolbar, logo ImageView and
 * RecyclerView, set once by a subclass through the protected constructor and read directly by
 * callers.
 */
package com.free.all.movie.download.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBannerBaseBinding extends ViewDataBinding {
	@androidx.annotation.NonNull
	public final androidx.appcompat.widget.Toolbar toolbar;
	@androidx.annotation.NonNull
	public final com.google.android.material.appbar.AppBarLayout appBar;
	@androidx.annotation.NonNull
	public final androidx.recyclerview.widget.RecyclerView listView;
	@androidx.annotation.NonNull
	public final ImageView logoView;
	@androidx.annotation.NonNull
	public final FrameLayout rootFrame;

	/**
	 * The parameter order (rootFrame, appBar, logoView, listView, toolbar) differs from the field
	 * declaration order, so subclasses must pass views in parameter order.
	 */
	protected ToolbarBannerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
		, FrameLayout rootFrame, com.google.android.material.appbar.AppBarLayout appBar, ImageView logoView
		, androidx.recyclerview.widget.RecyclerView listView, androidx.appcompat.widget.Toolbar toolbar
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.appBar = appBar;
		this.listView = listView;
		this.logoView = logoView;
		this.rootFrame = rootFrame;
		this.toolbar = toolbar;
	}

}

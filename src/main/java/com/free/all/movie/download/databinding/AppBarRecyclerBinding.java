/*
 * Holds final references to the views of a layout with an app bar, toolbar, banner image, list and
 * frame container, so callers use fields instead of looking views up. A subclass finds the views
 * and passes them in once.
 */
package com.free.all.movie.download.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarRecyclerBinding extends ViewDataBinding {
    public final FrameLayout adbar;
    public final AppBarLayout appBar;
    public final ImageView banner;
    public final RecyclerView recyclerview;
    public final Toolbar toolbar;

    /**
     * Each view argument is stored as given, and the local field count goes to ViewDataBinding.
     */
    protected AppBarRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adbar, AppBarLayout appBar, ImageView banner, RecyclerView recyclerview, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adbar = adbar;
        this.appBar = appBar;
        this.banner = banner;
        this.recyclerview = recyclerview;
        this.toolbar = toolbar;
    }
}

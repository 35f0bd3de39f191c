/*
 * Keeps final references to an app bar, toolbar, search view, list and frame container from one
 * layout, so screens can reach them directly. A subclass locates the views and hands them to the
 * constructor.
 */
package com.free.all.movie.download.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarSearchBinding extends ViewDataBinding {
    public final FrameLayout adbar;
    public final AppBarLayout appBar;
    public final RecyclerView recyclerview;
    public final SearchView searchView;
    public final Toolbar toolbar;

    /**
     * Passes the observable field count up to ViewDataBinding and keeps each view unchanged.
     */
    protected AppBarSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adbar, AppBarLayout appBar, RecyclerView recyclerview, SearchView searchView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adbar = adbar;
        this.appBar = appBar;
        this.recyclerview = recyclerview;
        this.searchView = searchView;
        this.toolbar = toolbar;
    }
}

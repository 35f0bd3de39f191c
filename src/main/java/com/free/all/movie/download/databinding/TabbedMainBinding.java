/*
 * Abstract binding that exposes six final references to a tabbed screen's views: a content frame,
 * app bar, logo image, tab layout, toolbar and view pager. A subclass sets them once through the
 * constructor. The class observes nothing and has no variables.
 */
package com.free.all.movie.download.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class TabbedMainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Each argument is stored exactly as passed, so the subclass must supply the views in this
     * order.
     */
    protected TabbedMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout contentFrame
        , AppBarLayout appBar
        , ImageView logoImage
        , TabLayout tabLayout
        , Toolbar toolbar
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        this.appBar = appBar;
        this.logoImage = logoImage;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

}

/*
 * Keeps final references to the toolbar, tab strip, view pager, frame container and root linear
 * layout of a tabbed screen. A subclass supplies them through the constructor, and the root
 * arrives as linearLayout.
 */
package com.free.all.movie.download.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class MainTabBinding extends ViewDataBinding {
    public final FrameLayout adbar;
    public final LinearLayout linearLayout;
    public final ViewPager viewPager;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;

    /**
     * The local field count is forwarded to ViewDataBinding, and the views are stored as given.
     */
    protected MainTabBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adbar, LinearLayout linearLayout, ViewPager viewPager, TabLayout tabLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adbar = adbar;
        this.linearLayout = linearLayout;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }
}

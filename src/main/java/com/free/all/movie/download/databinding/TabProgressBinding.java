/*
 * Keeps final references to the root layout, toolbar, progress bar, tab strip and view pager of a
 * tabbed layout with a progress indicator. A subclass finds the views and passes them in once.
 */
package com.free.all.movie.download.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabProgressBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final ProgressBar progress;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final ViewPager viewPager;

    /**
     * Forwards the local field count to ViewDataBinding and stores each view as given.
     */
    protected TabProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, ProgressBar progress, TabLayout tabLayout, Toolbar toolbar, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.progress = progress;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}

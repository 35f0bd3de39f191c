/*
 * Abstract data-binding base that only keeps the app bar and toolbar views handed over by a
 * subclass such as ActivityMainBinding.
 */
package com.free.all.movie.download.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractToolbarBinding extends ViewDataBinding {
    // fields
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Both views are assigned after the ViewDataBinding constructor and stay fixed for the
     * lifetime of the binding.
     */
    protected AbstractToolbarBinding(Object androidxDatabindingDatabindingComponent, android.view.View root, int localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(androidxDatabindingDatabindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.toolbar = toolbar;
    }
}

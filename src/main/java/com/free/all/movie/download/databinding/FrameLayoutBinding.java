/*
 * Exposes the one frame container of its layout as a final field; a subclass finds it and passes
 * it to the constructor.
 */
package com.free.all.movie.download.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding extends ViewDataBinding {
    public final FrameLayout adbar;

    protected FrameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adbar = adbar;
    }
}

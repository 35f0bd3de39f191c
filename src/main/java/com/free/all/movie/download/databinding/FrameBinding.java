/*
 * Base binding that exposes one FrameLayout as the public final field frame, set once through the
 * protected constructor; AdBinding fills it from its adbar view.
 */
package com.free.all.movie.download.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final FrameLayout frame;

    protected FrameBinding(Object bindingComponent, View root, int localFieldCount,
                           FrameLayout frame) {
        super(bindingComponent, root, localFieldCount);
        this.frame = frame;
    }
}

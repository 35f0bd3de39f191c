/*
 * Holds final references to a layout's Toolbar and three FrameLayouts, mainFrame, adbar and
 * mainFragmentContainer, filled once by a subclass through the protected constructor.
 */
package com.free.all.movie.download.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarFrameBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final FrameLayout mainFrame;
    @androidx.annotation.NonNull
    public final FrameLayout adbar;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @androidx.annotation.NonNull
    public final FrameLayout mainFragmentContainer;

    /**
     * The three FrameLayout parameters share a type, so passing them out of the order adbar,
     * mainFragmentContainer, mainFrame still compiles but fills the wrong fields.
     */
    protected ToolbarFrameBinding(Object bindingComponent, View root, int localFieldCount,
                                  FrameLayout adbar, FrameLayout mainFragmentContainer,
                                  FrameLayout mainFrame, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.adbar = adbar;
        this.mainFragmentContainer = mainFragmentContainer;
        this.mainFrame = mainFrame;
        this.toolbar = toolbar;
    }
}

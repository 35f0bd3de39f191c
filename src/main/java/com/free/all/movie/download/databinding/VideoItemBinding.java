/*
 * Holds final references to the views of a video list item, an outer LinearLayout, a FrameLayout,
 * two ImageViews and a name TextView, for bindings such as VideoListBinding to fill through the
 * protected constructor.
 */
package com.free.all.movie.download.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class VideoItemBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;
    @androidx.annotation.NonNull
    public final FrameLayout videoFrame;
    @androidx.annotation.NonNull
    public final ImageView playView;
    @androidx.annotation.NonNull
    public final ImageView videoImage;
    @androidx.annotation.NonNull
    public final TextView nameView;

    /**
     * Each argument is stored as given, exactly once, so the subclass decides which inflated view
     * fills which field.
     */
    protected VideoItemBinding(Object bindingComponent, View root, int localFieldCount,
                               LinearLayout rootLayout, TextView nameView, FrameLayout videoFrame,
                               ImageView videoImage, ImageView playView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.nameView = nameView;
        this.videoFrame = videoFrame;
        this.videoImage = videoImage;
        this.playView = playView;
    }
}

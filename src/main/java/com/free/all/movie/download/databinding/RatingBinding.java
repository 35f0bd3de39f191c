package com.free.all.movie.download.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base holding the rating dialog views; it binds no values itself.
 */
public abstract class RatingBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;

    public final LinearLayout contentLayout;

    public final LinearLayout buttonLayout;
    public final ImageView closeImage;
    public final TextView titleText;
    public final TextView messageText;
    public final AppCompatRatingBar ratingBar;
    public final TextView laterText;
    public final TextView rateText;
    public final ImageView icon;

    /**
     * The parameter order differs from the field order, with icon second, so a subclass must pass
     * the views in exactly this order.
     */
    protected RatingBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout, ImageView icon, LinearLayout contentLayout, LinearLayout buttonLayout, ImageView closeImage, TextView titleText, TextView messageText, AppCompatRatingBar ratingBar, TextView laterText, TextView rateText) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.contentLayout = contentLayout;
        this.buttonLayout = buttonLayout;
        this.closeImage = closeImage;
        this.titleText = titleText;
        this.messageText = messageText;
        this.ratingBar = ratingBar;
        this.laterText = laterText;
        this.rateText = rateText;
        this.icon = icon;
    }
}

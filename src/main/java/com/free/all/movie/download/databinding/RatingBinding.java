/*
 * Declares the view references for a rated-item card: poster and icon images, title, subtitle,
 * label and info texts, a rating bar, and the frame, content and main layouts around them. A
 * concrete subclass obtains the views and passes them to the constructor.
 */
package com.free.all.movie.download.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;

public abstract class RatingBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;

    public final LinearLayout contentLayout;

    public final LinearLayout mainLayout;
    public final ImageView poster;
    public final TextView title;
    public final TextView subtitle;
    public final AppCompatRatingBar ratingBar;
    public final TextView label;
    public final TextView info;
    public final ImageView icon;

    /**
     * The icon is the second view argument but is declared last among the fields. Subclasses pass
     * views positionally, so this order must be matched exactly.
     */
    protected RatingBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout, ImageView icon, LinearLayout contentLayout, LinearLayout mainLayout, ImageView poster, TextView title, TextView subtitle, AppCompatRatingBar ratingBar, TextView label, TextView info) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.contentLayout = contentLayout;
        this.mainLayout = mainLayout;
        this.poster = poster;
        this.title = title;
        this.subtitle = subtitle;
        this.ratingBar = ratingBar;
        this.label = label;
        this.info = info;
        this.icon = icon;
    }
}

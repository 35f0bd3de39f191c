/*
 * Holds final references to the views of a person detail screen: an ad-bar frame, app bar,
 * toolbar, banner and poster images, a detail LinearLayout, and text views for name, born, place,
 * website and info. The protected constructor is the only place they are set. Subclasses supply
 * the views, and screen code writes content into them directly.
 */
package com.free.all.movie.download.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PersonDetailBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout adBar;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final android.widget.ImageView banner;
    @NonNull
    public final android.widget.TextView born;
    @NonNull
    public final android.widget.LinearLayout detailLinear;
    @NonNull
    public final android.widget.TextView info;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView place;
    @NonNull
    public final android.widget.ImageView poster;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView website;

    /**
     * Parameters are in alphabetical order of field name. info, name and place are adjacent
     * TextViews, so swapping any two of them still compiles.
     */
    protected PersonDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout adBar, com.google.android.material.appbar.AppBarLayout appBar, android.widget.ImageView banner, android.widget.TextView born, android.widget.LinearLayout detailLinear, android.widget.TextView info, android.widget.TextView name, android.widget.TextView place, android.widget.ImageView poster, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView website) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adBar = adBar;
        this.appBar = appBar;
        this.banner = banner;
        this.born = born;
        this.detailLinear = detailLinear;
        this.info = info;
        this.name = name;
        this.place = place;
        this.poster = poster;
        this.toolbar = toolbar;
        this.website = website;
    }

}

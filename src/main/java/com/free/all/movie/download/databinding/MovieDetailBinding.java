/*
 * Gives callers 21 final, non-null references to the detail layout's views, all assigned once in
 * the constructor. They cover the collapsing app bar with backdrop and poster images, the title,
 * subtitle, genre, country, runtime, creator and overview texts, the video frame and thumbnail, a
 * banner frame, and the result button and icon. There is no observable state or rebind logic here.
 * A subclass finds the views in the inflated layout and passes them up in the constructor's order.
 */
package com.free.all.movie.download.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Holds the views of the detail screen (movie_detail), shared by the movie and the TV detail
 * screens; no variables.
 */
public abstract class MovieDetailBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout bannerContainer;
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final ImageView crossPromoContainer;
    @NonNull
    public final CollapsingToolbarLayout collapseToolbar;
    @NonNull
    public final TextView countriesText;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final TextView genresText;
    @NonNull
    public final ImageView backdropImage;
    @NonNull
    public final TextView overviewText;
    @NonNull
    public final TextView runtimeText;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final TextView creatorsText;
    @NonNull
    public final ImageView posterImage;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Typed as Button, so callers use Button methods on it, such as click listeners.
     */
    @NonNull
    public final Button resultLayout;
    @NonNull
    public final TextView videosTitle;
    @NonNull
    public final FrameLayout videoFrame;
    @NonNull
    public final ImageView videoThumbnail;
    @NonNull
    public final ImageView resultIcon;

    /**
     * Parameter order is the only link between a view and its field. With eight TextView, five
     * ImageView and two FrameLayout parameters, swapping two of the same type compiles but binds
     * the wrong view.
     */
    protected MovieDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout bannerContainer
        , AppBarLayout appbar
        , ImageView crossPromoContainer
        , CollapsingToolbarLayout collapseToolbar
        , TextView countriesText
        , LinearLayout infoLayout
        , TextView genresText
        , ImageView backdropImage
        , TextView overviewText
        , TextView runtimeText
        , CoordinatorLayout coordinatorLayout
        , TextView creatorsText
        , ImageView posterImage
        , TextView subtitleText
        , TextView titleText
        , Toolbar toolbar
        , Button resultLayout
        , TextView videosTitle
        , FrameLayout videoFrame
        , ImageView videoThumbnail
        , ImageView resultIcon
    ) {
        // The base constructor runs before any field is assigned, so the fields are still unset
        // while it executes.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerContainer = bannerContainer;
        this.appbar = appbar;
        this.crossPromoContainer = crossPromoContainer;
        this.collapseToolbar = collapseToolbar;
        this.countriesText = countriesText;
        this.infoLayout = infoLayout;
        this.genresText = genresText;
        this.backdropImage = backdropImage;
        this.overviewText = overviewText;
        this.runtimeText = runtimeText;
        this.coordinatorLayout = coordinatorLayout;
        this.creatorsText = creatorsText;
        this.posterImage = posterImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.resultLayout = resultLayout;
        this.videosTitle = videosTitle;
        this.videoFrame = videoFrame;
        this.videoThumbnail = videoThumbnail;
        this.resultIcon = resultIcon;
    }
}

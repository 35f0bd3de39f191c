/*
 * Holds the eleven views of a torrent result row as public final fields, so callers can set the
 * title, the seed, leech and size texts and the tag image directly. Subclasses such as
 * ResultListBinding locate the views and pass them in. They also pass the local field count that
 * ViewDataBinding needs.
 */
package com.free.all.movie.download.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TorrentItemBaseBinding extends ViewDataBinding {
    public final FrameLayout adBar;
    public final LinearLayout bottomLinear;
    public final TextView leeches1;
    public final TextView leeches2;
    public final LinearLayout mainLinear;
    public final TextView seed1;
    public final TextView seed2;
    public final TextView size1;
    public final TextView size2;
    /**
     * Filled from the view whose id is tag.
     */
    public final ImageView tagImage;
    public final TextView title;

    protected TorrentItemBaseBinding(Object bindingComponent, View view, int localFieldCount, FrameLayout adBar, LinearLayout bottomLinear, TextView leeches1, TextView leeches2, LinearLayout mainLinear, TextView seed1, TextView seed2, TextView size1, TextView size2, ImageView tagImage, TextView title) {
        // localFieldCount goes straight to ViewDataBinding; ResultListBinding passes 0 because it
        // registers no observables.
        super(bindingComponent, view, localFieldCount);
        this.adBar = adBar;
        this.bottomLinear = bottomLinear;
        this.leeches1 = leeches1;
        this.leeches2 = leeches2;
        this.mainLinear = mainLinear;
        this.seed1 = seed1;
        this.seed2 = seed2;
        this.size1 = size1;
        this.size2 = size2;
        this.tagImage = tagImage;
        this.title = title;
    }
}

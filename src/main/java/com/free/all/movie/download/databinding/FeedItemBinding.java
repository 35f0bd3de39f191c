/*
 * Exposes final references to the five views of a feed row: error text, indicator view,
 * last-update text, name text and URL text. They are set once through the protected constructor
 * for subclasses.
 */
package com.free.all.movie.download.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FeedItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView error;
    @NonNull
    public final android.view.View indicator;
    @NonNull
    public final android.widget.TextView lastUpdate;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView url;

    /**
     * Four of the five arguments are TextView, so they bind purely by position: error, then
     * lastUpdate, name and url after the indicator View.
     */
    protected FeedItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView error, android.view.View indicator, android.widget.TextView lastUpdate, android.widget.TextView name, android.widget.TextView url) {
        super(_bindingComponent, _root, _localFieldCount);
        this.error = error;
        this.indicator = indicator;
        this.lastUpdate = lastUpdate;
        this.name = name;
        this.url = url;
    }
}

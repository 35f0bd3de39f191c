/*
 * Keeps final references to a feed article row's menu button, publication-date text and title
 * text, assigned once by the protected constructor for subclasses.
 */
package com.free.all.movie.download.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ArticleItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageButton menu;
    @NonNull
    public final android.widget.TextView pubDate;
    @NonNull
    public final android.widget.TextView title;

    /**
     * Arguments map by position to menu, pubDate and title. pubDate and title are both TextView,
     * so swapping them still compiles.
     */
    protected ArticleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton menu, android.widget.TextView pubDate, android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menu = menu;
        this.pubDate = pubDate;
        this.title = title;
    }
}

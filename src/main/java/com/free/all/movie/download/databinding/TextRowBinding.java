/*
 * Keeps final references to three TextViews of a text row (message, tag and time stamp), set once
 * by the protected constructor.
 */
package com.free.all.movie.download.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextRowBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView msg;
    @NonNull
    public final android.widget.TextView tag;
    @NonNull
    public final android.widget.TextView timeStamp;

    /**
     * All three arguments are TextView, so they bind only by position: msg, tag, timeStamp.
     */
    protected TextRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView msg, android.widget.TextView tag, android.widget.TextView timeStamp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.msg = msg;
        this.tag = tag;
        this.timeStamp = timeStamp;
    }
}

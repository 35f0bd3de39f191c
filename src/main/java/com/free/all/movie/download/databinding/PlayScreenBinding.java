/*
 * Holds one final reference to a WebView, assigned through the protected constructor for
 * subclasses.
 */
package com.free.all.movie.download.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PlayScreenBinding extends ViewDataBinding {

    @NonNull
    public final android.webkit.WebView webView;

    protected PlayScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.webkit.WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }
}

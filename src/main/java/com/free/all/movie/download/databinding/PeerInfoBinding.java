/*
 * Holds final references to the text labels and progress bar of a peer row: client, connection
 * type, IP, port, relevance, transfer totals and speed. A subclass locates the views and passes
 * them in; this class stores them and sets no values.
 */
package com.free.all.movie.download.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PeerInfoBinding extends ViewDataBinding {
    public final TextView client;
    public final TextView connectionType;
    public final TextView ip;
    public final TextView port;
    public final ProgressBar progress;
    public final TextView relevance;
    public final TextView totalDownloadUpload;
    public final TextView upDownSpeed;

    /**
     * Views are stored in the order given, and the local field count goes to ViewDataBinding.
     */
    protected PeerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView client, TextView connectionType, TextView ip, TextView port, ProgressBar progress, TextView relevance, TextView totalDownloadUpload, TextView upDownSpeed) {
        super(_bindingComponent, _root, _localFieldCount);
        this.client = client;
        this.connectionType = connectionType;
        this.ip = ip;
        this.port = port;
        this.progress = progress;
        this.relevance = relevance;
        this.totalDownloadUpload = totalDownloadUpload;
        this.upDownSpeed = upDownSpeed;
    }
}

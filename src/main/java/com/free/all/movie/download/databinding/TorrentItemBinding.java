/*
 * Holds final references to the icon, name, status, progress bar and priority checkbox of one
 * torrent row, supplied once by a subclass through the constructor.
 */
package com.free.all.movie.download.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TorrentItemBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView name;
    public final CheckBox priority;
    public final ProgressBar progress;
    public final TextView status;

    /**
     * Forwards the local field count to ViewDataBinding and keeps the five views as given.
     */
    protected TorrentItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView name, CheckBox priority, ProgressBar progress, TextView status) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.name = name;
        this.priority = priority;
        this.progress = progress;
        this.status = status;
    }
}

/*
 * Declares the widgets of a torrent file list: a RecyclerView, files-size and free-space texts, a
 * ContentLoadingProgressBar and a content LinearLayout. It also has a protected
 * AddTorrentViewModel slot. Subclasses pass the widgets in and implement setViewModel.
 */
package com.free.all.movie.download.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TorrentFilesBinding extends ViewDataBinding {

    /**
     * Nothing in this class writes it, so it starts null and subclass binding code must handle
     * null.
     */
    protected org.pridevex.libretorrent.ui.addtorrent.AddTorrentViewModel mViewModel;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView filesList;
    @NonNull
    public final android.widget.TextView filesSize;
    @NonNull
    public final android.widget.TextView freeSpace;
    @NonNull
    public final androidx.core.widget.ContentLoadingProgressBar progress;
    @NonNull
    public final android.widget.LinearLayout layoutContent;

    protected TorrentFilesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView filesList, android.widget.TextView filesSize, android.widget.TextView freeSpace, androidx.core.widget.ContentLoadingProgressBar progress, android.widget.LinearLayout layoutContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filesList = filesList;
        this.filesSize = filesSize;
        this.freeSpace = freeSpace;
        this.progress = progress;
        this.layoutContent = layoutContent;
    }
    public abstract void setViewModel(@Nullable org.pridevex.libretorrent.ui.addtorrent.AddTorrentViewModel viewModel);
}

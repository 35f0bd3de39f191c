/*
 * Gives direct access to a file list, a file-size label and a progress bar, and holds the
 * DetailTorrentViewModel they show. setDetail is abstract; the subclass stores the model and works
 * out whether the list or the progress bar is visible.
 */
package com.free.all.movie.download.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DetailRecyclerBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final TextView filesSize;
    public final ContentLoadingProgressBar progressBar;
    /**
     * Read during executeBindings in the subclass; it stays null until setDetail is called.
     */
    protected org.pridevex.libretorrent.ui.detailtorrent.DetailTorrentViewModel mDetail;

    protected DetailRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView filesSize, ContentLoadingProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.filesSize = filesSize;
        this.progressBar = progressBar;
    }

    public abstract void setDetail(org.pridevex.libretorrent.ui.detailtorrent.DetailTorrentViewModel detail);
}

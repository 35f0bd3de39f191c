/*
 * Base binding that holds an EmptyRecyclerView and a TextView as public final fields, each
 * assigned once by a subclass through the protected constructor.
 */
package com.free.all.movie.download.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import org.pridevex.libretorrent.ui.customviews.EmptyRecyclerView;

public abstract class EmptyRecyclerBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final EmptyRecyclerView trackerList;
    @androidx.annotation.NonNull
    public final TextView emptyView;

    /**
     * Takes emptyView before trackerList, the reverse of the field order.
     */
    protected EmptyRecyclerBinding(Object bindingComponent, View root, int localFieldCount,
                                   TextView emptyView, EmptyRecyclerView trackerList) {
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        this.trackerList = trackerList;
    }
}

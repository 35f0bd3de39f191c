/*
 * Abstract base that keeps the empty-state TextView and the EmptyRecyclerView of a list layout. A
 * subclass supplies both, already cast, through the protected constructor, and the final fields
 * never change after that.
 */
package com.free.all.movie.download.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import org.pridevex.libretorrent.ui.customviews.EmptyRecyclerView;

public abstract class EmptyRecyclerBaseBinding extends ViewDataBinding {
  public final TextView emptyView;

  public final EmptyRecyclerView recyclerView;

  protected EmptyRecyclerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyView, EmptyRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }
}

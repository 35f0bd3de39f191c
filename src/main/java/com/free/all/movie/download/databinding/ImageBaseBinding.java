/*
 * Abstract base that keeps one ImageView from a layout. A subclass constructor hands it in, and it
 * stays fixed for the binding's life.
 */
package com.free.all.movie.download.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBaseBinding extends ViewDataBinding {
  public final ImageView image;

  protected ImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }
}

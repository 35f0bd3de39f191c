/*
 * Abstract base that keeps an image and a close button. ActivityAdsBinding supplies both from its
 * mapped slots, and callers reach them through the public final fields.
 */
package com.free.all.movie.download.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageDialogBaseBinding extends ViewDataBinding {
  public final Button closeButton;

  public final ImageView image;

  protected ImageDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button closeButton, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.image = image;
  }
}

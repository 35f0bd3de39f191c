package com.free.all.movie.download.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of one download row. Every field is final and set only in the constructor.
 * divider is typed as a plain View, so any view class can fill it.
 */
public abstract class TorrentItemBaseBinding2 extends ViewDataBinding {
  public final TextView title;

  public final TextView size;

  public final TextView status;

  public final View divider;

  public final LinearLayout progressLayout;

  public final TextView percent;

  public final ImageButton cancelButton;

  public final TextView speed;

  public final ProgressBar progressBar;

  public final TextView eta;

  protected TorrentItemBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, TextView size, TextView status, View divider, LinearLayout progressLayout,
      TextView percent, ImageButton cancelButton, TextView speed, ProgressBar progressBar,
      TextView eta) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.size = size;
    this.status = status;
    this.divider = divider;
    this.progressLayout = progressLayout;
    this.percent = percent;
    this.cancelButton = cancelButton;
    this.speed = speed;
    this.progressBar = progressBar;
    this.eta = eta;
  }
}

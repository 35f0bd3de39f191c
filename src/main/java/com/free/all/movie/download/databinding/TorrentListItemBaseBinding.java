package com.free.all.movie.download.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of one download row. Every field is final and set only in the constructor.
 * indicatorCurOpenTorrent is typed as a plain View, so any view class can fill it.
 */
public abstract class TorrentListItemBaseBinding extends ViewDataBinding {
  public final TextView downloadCounter;

  public final TextView downloadUploadSpeed;

  public final TextView error;

  public final View indicatorCurOpenTorrent;

  public final LinearLayout info;

  public final TextView name;

  public final ImageButton pause;

  public final TextView peers;

  public final ProgressBar progress;

  public final TextView status;

  /**
   * The views are assigned by position, and six of them are TextViews, so swapping two of those in
   * a call still compiles.
   */
  protected TorrentListItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView downloadCounter, TextView downloadUploadSpeed, TextView error, View indicatorCurOpenTorrent, LinearLayout info,
      TextView name, ImageButton pause, TextView peers, ProgressBar progress,
      TextView status) {
    // _localFieldCount is handed unchanged to ViewDataBinding; the fields below are never
    // reassigned after this.
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadCounter = downloadCounter;
    this.downloadUploadSpeed = downloadUploadSpeed;
    this.error = error;
    this.indicatorCurOpenTorrent = indicatorCurOpenTorrent;
    this.info = info;
    this.name = name;
    this.pause = pause;
    this.peers = peers;
    this.progress = progress;
    this.status = status;
  }
}

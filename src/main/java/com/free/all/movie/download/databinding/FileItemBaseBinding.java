/*
 * Abstract base that keeps the four views of a file row: icon, name, selection check box and size
 * text. ItemTorrentDownloadableFileBinding fills them from its mapped slots, and callers reach
 * them directly through the public final fields.
 */
package com.free.all.movie.download.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FileItemBaseBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView name;

  public final CheckBox selected;

  public final TextView size;

  protected FileItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView name, CheckBox selected, TextView size) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.name = name;
    this.selected = selected;
    this.size = size;
  }
}

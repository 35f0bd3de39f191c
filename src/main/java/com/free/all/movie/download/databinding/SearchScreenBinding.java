/*
 * Abstract base that keeps the nine views of the search screen as public final fields, including a
 * TagLayout and a FrameLayout named adBar. SearchBinding fills them in its constructor, and they
 * never change after that.
 */
package com.free.all.movie.download.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import flutter.android.view.tag.TagLayout;

public abstract class SearchScreenBinding extends ViewDataBinding {
  public final FrameLayout adBar;

  public final AppBarLayout appBar;

  public final ImageView banner;

  public final ImageView iconDelete;

  public final ImageView iconHistory;

  public final TagLayout tagGroup;

  public final TextView textHistory;

  public final Toolbar toolbar;

  public final SearchView viewSearch;

  /**
   * The parameters are in alphabetical order of field name, and subclasses must pass views in this
   * order, not in the order of their layout slots.
   */
  protected SearchScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adBar, AppBarLayout appBar, ImageView banner, ImageView iconDelete,
      ImageView iconHistory, TagLayout tagGroup, TextView textHistory, Toolbar toolbar,
      SearchView viewSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBar = adBar;
    this.appBar = appBar;
    this.banner = banner;
    this.iconDelete = iconDelete;
    this.iconHistory = iconHistory;
    this.tagGroup = tagGroup;
    this.textHistory = textHistory;
    this.toolbar = toolbar;
    this.viewSearch = viewSearch;
  }
}

/*
 * Abstract base for a file manager screen binding. A subclass constructor passes in eleven views,
 * already found and cast, and they become public final fields that callers use directly. Two
 * bindable variables, showProgress and a FileManagerViewModel, are held in protected fields. This
 * class only declares their setters, so each subclass decides how it stores a new value and which
 * views it refreshes.
 */
package com.free.all.movie.download.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.pridevex.libretorrent.ui.customviews.ThemedSwipeRefreshLayout;

public abstract class FileManagerBaseBinding extends ViewDataBinding {
  public final FloatingActionButton fabOtherFolder;

  public final AppBarLayout appBar;

  public final FrameLayout container;

  public final CoordinatorLayout coordinatorLayout;

  public final RecyclerView fileList;

  public final TextInputEditText pathInput;

  public final TextInputLayout pathInputLayout;

  public final Button button;

  public final ThemedSwipeRefreshLayout swipeRefresh;

  public final TextView fileName;

  public final Toolbar toolbar;

  /**
   * This is a boxed Boolean, so it can be null, and it stays null until a subclass setter assigns
   * it.
   */
  protected Boolean showProgress;

  protected org.pridevex.libretorrent.ui.filemanager.FileManagerViewModel fileManager;

  protected FileManagerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabOtherFolder, AppBarLayout appBar, FrameLayout container,
      CoordinatorLayout coordinatorLayout, RecyclerView fileList, TextInputEditText pathInput,
      TextInputLayout pathInputLayout, Button button, ThemedSwipeRefreshLayout swipeRefresh,
      TextView fileName, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabOtherFolder = fabOtherFolder;
    this.appBar = appBar;
    this.container = container;
    this.coordinatorLayout = coordinatorLayout;
    this.fileList = fileList;
    this.pathInput = pathInput;
    this.pathInputLayout = pathInputLayout;
    this.button = button;
    this.swipeRefresh = swipeRefresh;
    this.fileName = fileName;
    this.toolbar = toolbar;
  }

  /**
   * Declared here so that code holding only the base type can set either variable without knowing
   * the concrete layout.
   */
  public abstract void setShowProgress(Boolean showProgress);

  public abstract void setFileManager(
      org.pridevex.libretorrent.ui.filemanager.FileManagerViewModel fileManager);
}

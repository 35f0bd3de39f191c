/*
 * Binds the search screen layout, whose LinearLayout root holds an app bar, toolbar, search view,
 * banner, history row, tag group and a FrameLayout container, and hands those nine views up to
 * SearchScreenBinding. It has no variables and registers no observed objects, so onFieldChange
 * always returns false and a rebind only clears the dirty flag.
 */
package com.free.all.movie.download.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.free.all.movie.download.R;
import com.google.android.material.appbar.AppBarLayout;

import flutter.android.view.tag.TagLayout;

public class SearchBinding extends SearchScreenBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers pair with the casts in the private constructor, whose argument order follows
    // SearchScreenBinding's parameters rather than these numbers. For example, slot 9 (adbar) is
    // passed first, as the FrameLayout adBar.
    sViewsWithIds.put(R.id.app_bar, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.view_search, 3);
    sViewsWithIds.put(R.id.banner, 4);
    sViewsWithIds.put(R.id.icon_history, 5);
    sViewsWithIds.put(R.id.text_history, 6);
    sViewsWithIds.put(R.id.icon_delete, 7);
    sViewsWithIds.put(R.id.tag_group, 8);
    sViewsWithIds.put(R.id.adbar, 9);
  }

  private final LinearLayout rootLayout;

  private long dirtyFlags = -1;

  public SearchBinding(DataBindingComponent bindingComponent, View root) {
    // The 10 slots are index 0 for the root plus the nine ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10
        , sIncludes, sViewsWithIds));
  }

  private SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[9], (AppBarLayout) bindings[1], (ImageView) bindings[4]
        , (ImageView) bindings[7], (ImageView) bindings[5], (TagLayout) bindings[8]
        , (TextView) bindings[6], (Toolbar) bindings[2], (SearchView) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * There is nothing to write, so clearing the flags is the whole pass, and hasPendingBindings
   * then returns false.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}

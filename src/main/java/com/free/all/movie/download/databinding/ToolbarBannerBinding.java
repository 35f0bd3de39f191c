/*
 * Binds a layout that holds an app bar with a toolbar, a banner image, a recycler view and an ad
 * bar frame under a root LinearLayout. It declares no variables or observables, so a binding pass
 * changes no view. The only state is one dirty bit that the constructor's invalidateAll sets and
 * the first executeBindings clears.
 */
package com.free.all.movie.download.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.free.all.movie.download.R;
import com.google.android.material.appbar.AppBarLayout;

public class ToolbarBannerBinding extends ToolbarBannerBaseBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private final LinearLayout rootLayout;
   private long dirtyFlags;

   static {
      // The ids fill slots 1 to 5 of the six-slot view array; slot 0 is the root.
      sViewsWithIds.put(R.id.app_bar, 1);
      sViewsWithIds.put(R.id.toolbar, 2);
      sViewsWithIds.put(R.id.banner, 3);
      sViewsWithIds.put(R.id.recyclerview, 4);
      sViewsWithIds.put(R.id.adbar, 5);
   }

   public ToolbarBannerBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
   }

   private ToolbarBannerBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
      // The views are passed in the superclass parameter order, with the ad bar from slot 5 first.
      // The 0 means no observable slots.
      super(bindingComponent, root, 0, (FrameLayout)views[5], (AppBarLayout)views[1], (ImageView)views[3], (RecyclerView)views[4], (Toolbar)views[2]);
      // Replaced right away by invalidateAll; hasPendingBindings returns true until the first pass
      // runs.
      this.dirtyFlags = -1L;
      this.rootLayout = (LinearLayout)views[0];
      this.rootLayout.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   public void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   protected void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}

/*
 * Binds a layout with a toolbar, three frame containers and a root LinearLayout. It holds no
 * variables and observes nothing, so its binding state only records whether the first pass has
 * run. The constructor maps the views into a five-slot array, hands them to the superclass, and
 * calls invalidateAll, whose single dirty bit the next executeBindings clears.
 */
package com.free.all.movie.download.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.free.all.movie.download.R;

public class MainBinding extends ToolbarFrameBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private final LinearLayout rootLayout;
   private long dirtyFlags;

   static {
      sViewsWithIds.put(R.id.toolbar, 1);
      sViewsWithIds.put(R.id.main_frame, 2);
      sViewsWithIds.put(R.id.main_fragmentContainer, 3);
      sViewsWithIds.put(R.id.adbar, 4);
   }

   public MainBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
   }

   private MainBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
      // 0 observable slots because nothing is observed. The views are passed in the superclass
      // parameter order, not slot order.
      super(bindingComponent, root, 0, (FrameLayout)views[4], (FrameLayout)views[3], (FrameLayout)views[2], (Toolbar)views[1]);
      // -1 is overwritten at once by invalidateAll; hasPendingBindings reports true until the
      // first pass.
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

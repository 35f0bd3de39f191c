/*
 * Binds a tracker list layout with a RelativeLayout root, an empty-state text and an
 * EmptyRecyclerView. It observes no model, and its only bound value is the list's bottom padding.
 * The constructor maps views into a three-slot array and calls invalidateAll; the next
 * executeBindings then applies the padding once. Later passes only happen after another
 * invalidateAll.
 */
package com.free.all.movie.download.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.free.all.movie.download.R;

import org.pridevex.libretorrent.ui.customviews.EmptyRecyclerView;

public class TrackerListBinding extends EmptyRecyclerBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private final RelativeLayout rootLayout;
   private long dirtyFlags;

   static {
      // Only the empty view is found by id, in slot 2; slot 0 is the root and slot 1 the list.
      sViewsWithIds.put(R.id.empty_view_tracker_list, 2);
   }

   public TrackerListBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
   }

   private TrackerListBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
      super(bindingComponent, root, 0, (TextView)views[2], (EmptyRecyclerView)views[1]);
      this.dirtyFlags = -1L;
      this.rootLayout = (RelativeLayout)views[0];
      this.rootLayout.setTag((Object)null);
      // The list's tag is cleared because it was located by tag, not listed by id above.
      this.trackerList.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   /**
    * Sets bit 1, the only bit executeBindings checks, so each call reapplies the padding.
    */
   public void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      if ((flags & 1L) != 0L) {
         // keeps the last items clear of the floating action button
         ViewGroup list = this.trackerList;
         // getDimension returns pixels, so the padding is the sum of both resources in pixels. For
         // example, 147 and 42 would give 189.
         androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(list,
               list.getResources().getDimension(R.dimen.fab_size)
               + this.trackerList.getResources().getDimension(R.dimen.fab_margin));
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

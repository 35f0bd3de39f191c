/*
 * Keeps the add-torrent form in step with an AddTorrentViewModel. Its params object supplies the
 * name, folder, free space and three checkbox states, and its metaInfo field supplies the torrent
 * detail rows. Observable changes arrive through onFieldChange, which routes them to
 * onParamsChange or onInfoChange; those set bits in dirtyFlags and let the framework schedule a
 * rebind. executeBindings snapshots the bits, reads only the values whose masks are set, pushes
 * them into the views and hides detail rows with empty or zero values. Four inverse listeners
 * carry user edits of the name field and checkboxes back into params.
 */
package com.free.all.movie.download.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.free.all.movie.download.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.pridevex.libretorrent.core.model.data.metainfo.TorrentMetaInfo;
import org.pridevex.libretorrent.ui.addtorrent.AddTorrentViewModel;

public class AddTorrentBinding extends AddTorrentBaseBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Slots 17 to 20 of the view array are filled by id. Slots 0 to 16 are not listed here, and
    * those are exactly the views whose tags the constructor clears.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private final LinearLayout rootLayout;
   /**
    * Writes the start checkbox state into params.setStartAfterAdd. It does nothing when viewModel
    * or its params is null. It is attached only during a full pass (bit 0x200).
    */
   private InverseBindingListener startTorrentListener = new InverseBindingListener() {
      @Override
      public void onChange() {
         boolean checked = AddTorrentBinding.this.startTorrentCheckBox.isChecked();
         boolean hasParams = true;
         AddTorrentViewModel model = AddTorrentBinding.this.viewModel;
         boolean hasModel;
         if (model != null) {
            hasModel = true;
         } else {
            hasModel = false;
         }

         if (hasModel) {
            org.pridevex.libretorrent.ui.addtorrent.AddTorrentParams params = model.params;
            if (params == null) {
               hasParams = false;
            }

            if (hasParams) {
               params.setStartAfterAdd(checked);
            }
         }

      }
   };
   /**
    * Copies the nameEdit text into params.setName with the same null guards. Because
    * TextViewBindingAdapter.setText skips unchanged text, the rebind that follows this write does
    * not loop back into the field.
    */
   private InverseBindingListener locationListener = new InverseBindingListener() {
      @Override
      public void onChange() {
         String text = TextViewBindingAdapter.getTextString(AddTorrentBinding.this.nameEdit);
         boolean hasParams = true;
         AddTorrentViewModel model = AddTorrentBinding.this.viewModel;
         boolean hasModel;
         if (model != null) {
            hasModel = true;
         } else {
            hasModel = false;
         }

         if (hasModel) {
            org.pridevex.libretorrent.ui.addtorrent.AddTorrentParams params = model.params;
            if (params == null) {
               hasParams = false;
            }

            if (hasParams) {
               params.setName(text);
            }
         }

      }
   };
   /**
    * Mirrors the sequential checkbox into params.setSequentialDownload.
    * CompoundButtonBindingAdapter.setChecked only changes the box when the value differs, which
    * keeps the round trip from repeating.
    */
   private InverseBindingListener sequentialListener = new InverseBindingListener() {
      @Override
      public void onChange() {
         boolean checked = AddTorrentBinding.this.sequentialCheckBox.isChecked();
         boolean hasParams = true;
         AddTorrentViewModel model = AddTorrentBinding.this.viewModel;
         boolean hasModel;
         if (model != null) {
            hasModel = true;
         } else {
            hasModel = false;
         }

         if (hasModel) {
            org.pridevex.libretorrent.ui.addtorrent.AddTorrentParams params = model.params;
            if (params == null) {
               hasParams = false;
            }

            if (hasParams) {
               params.setSequentialDownload(checked);
            }
         }

      }
   };
   /**
    * Mirrors the preview checkbox into params.setFirstLastPiecesFirst under the same null guards.
    */
   private InverseBindingListener previewListener = new InverseBindingListener() {
      @Override
      public void onChange() {
         boolean checked = AddTorrentBinding.this.previewCheckBox.isChecked();
         boolean hasParams = true;
         AddTorrentViewModel model = AddTorrentBinding.this.viewModel;
         boolean hasModel;
         if (model != null) {
            hasModel = true;
         } else {
            hasModel = false;
         }

         if (hasModel) {
            org.pridevex.libretorrent.ui.addtorrent.AddTorrentParams params = model.params;
            if (params == null) {
               hasParams = false;
            }

            if (hasParams) {
               params.setFirstLastPiecesFirst(checked);
            }
         }

      }
   };
   /**
    * Bit 1 means params was replaced, bit 2 means metaInfo changed, bits 8 to 256 each mean one
    * params property changed, and 512 means rebind everything. Guard every access to this field
    * with the binding's lock.
    */
   private long dirtyFlags;

   static {
      sViewsWithIds.put(R.id.layout_name, 17);
      sViewsWithIds.put(R.id.folder_chooser_button, 18);
      sViewsWithIds.put(R.id.header_comment, 19);
      sViewsWithIds.put(R.id.header_torrent_created_in_program, 20);
   }

   /**
    * mapBindings walks root and fills a 21-slot array, by tag for slots 0 to 16 and by id for
    * slots 17 to 20.
    */
   public AddTorrentBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
   }

   private AddTorrentBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
      // The 2 reserves two observable slots: slot 0 for params and slot 1 for the metaInfo field.
      // These match the updateRegistration calls in executeBindings.
      super(bindingComponent, root, 2, (TextView)views[14], (TextView)views[12], (TextView)views[9], (ImageButton)views[18], (TextView)views[8], (TextView)views[10], (TextView)views[19], (TextView)views[20], (CheckBox)views[5], (LinearLayout)views[11], (TextInputLayout)views[17], (LinearLayout)views[6], (LinearLayout)views[13], (LinearLayout)views[15], (TextInputEditText)views[1], (TextView)views[2], (CheckBox)views[3], (TextView)views[7], (CheckBox)views[4], (TextView)views[16]);
      this.dirtyFlags = -1L;
      this.commentView.setTag((Object)null);
      this.creationDateView.setTag((Object)null);
      this.fileCountView.setTag((Object)null);
      this.freeSpaceView.setTag((Object)null);
      this.hashView.setTag((Object)null);
      this.startTorrentCheckBox.setTag((Object)null);
      this.creationDateLayout.setTag((Object)null);
      this.sizeLayout.setTag((Object)null);
      this.commentLayout.setTag((Object)null);
      this.createdByLayout.setTag((Object)null);
      this.rootLayout = (LinearLayout)views[0];
      this.rootLayout.setTag((Object)null);
      this.nameEdit.setTag((Object)null);
      this.folderView.setTag((Object)null);
      this.sequentialCheckBox.setTag((Object)null);
      this.sizeView.setTag((Object)null);
      this.previewCheckBox.setTag((Object)null);
      this.createdByView.setTag((Object)null);
      this.setRootTag(root);
      // Replaces the -1 set above with the full-pass bit, so the first executeBindings fills every
      // view and attaches the listeners.
      this.invalidateAll();
   }

   /**
    * Only fieldId 0, a change of the whole field value, marks bit 2. Other ids return false, so no
    * rebind is scheduled for them.
    */
   private boolean onInfoChange(ObservableField<TorrentMetaInfo> info, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      }
      return false;
   }

   /**
    * Each property id maps to one bit, and that bit appears in the mask gating its view. For
    * example, fieldId 11 sets 8, which is in 0x20d (0x200|8|4|1), so only nameEdit is refreshed.
    * fieldId 0 sets bit 1, which every params mask includes.
    */
   private boolean onParamsChange(org.pridevex.libretorrent.ui.addtorrent.AddTorrentParams params, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      } else if (fieldId == 11) {
         synchronized (this) {
            this.dirtyFlags |= 8L;
         }

         return true;
      } else if (fieldId == 5) {
         synchronized (this) {
            this.dirtyFlags |= 16L;
         }

         return true;
      } else if (fieldId == 20) {
         synchronized (this) {
            this.dirtyFlags |= 32L;
         }

         return true;
      } else if (fieldId == 22) {
         synchronized (this) {
            this.dirtyFlags |= 64L;
         }

         return true;
      } else if (fieldId == 9) {
         synchronized (this) {
            this.dirtyFlags |= 128L;
         }

         return true;
      } else if (fieldId == 24) {
         synchronized (this) {
            this.dirtyFlags |= 256L;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * The 0x200 bit is contained in every mask in executeBindings, so one pass refreshes all views;
    * requestRebind only schedules that pass.
    */
   public void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 512L;
      }

      this.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long flags;
      // The flags are read and cleared under the lock in one step. A change that arrives while
      // binding runs then sets fresh bits for the next pass instead of being wiped.
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      AddTorrentViewModel model = this.viewModel;
      // 8 == View.GONE
      int gone = 8;
      String hash;
      long size;
      int fileCount;
      long creationDate;
      int sizeIsZero;
      int createdByVisibility;
      String comment;
      boolean sequentialChecked;
      boolean previewChecked;
      String folderText;
      long freeSpace;
      int creationDateVisibility;
      String fileCountText;
      String createdBy;
      boolean startChecked;
      int commentVisibility;
      String nameText;
      // 0x3ff covers bits 0 to 9. When none is set, every local takes the default from the final
      // else and no setter below fires.
      if ((0x3ffL & flags) != 0L) {
         // 0x3fd leaves out bit 2, so a change to metaInfo alone skips reading params.
         if ((flags & 0x3fdL) != 0L) {
            org.pridevex.libretorrent.ui.addtorrent.AddTorrentParams params;
            if (model != null) {
               params = model.params;
            } else {
               params = null;
            }
            // Moves observation of slot 0 to the current params, so its property changes come back
            // as localFieldId 0. Passing null stops observing.
            this.updateRegistration(0, params);
            // Each getter runs only when its own property bit or a broad bit is set. With null
            // params it falls back to false, null or 0.
            if ((flags & 0x245L) != 0L && params != null) {
               previewChecked = params.isFirstLastPiecesFirst();
            } else {
               previewChecked = false;
            }
            nameText = (flags & 0x20dL) != 0L && params != null ? params.getName() : null;
            if ((flags & 0x285L) != 0L && params != null) {
               startChecked = params.isStartAfterAdd();
            } else {
               startChecked = false;
            }
            if ((flags & 0x215L) != 0L && params != null) {
               folderText = params.getDirPath();
            } else {
               folderText = null;
            }
            if ((flags & 0x305L) != 0L && params != null) {
               freeSpace = params.getFreeSpace();
            } else {
               freeSpace = 0L;
            }
            if ((flags & 0x225L) != 0L && params != null) {
               sequentialChecked = params.isSequentialDownload();
            } else {
               sequentialChecked = false;
            }
         } else {
            freeSpace = 0L;
            sequentialChecked = false;
            previewChecked = false;
            startChecked = false;
            nameText = null;
            folderText = null;
         }
         // 0x206 combines the metaInfo bit, bit 4 and the full-pass bit. It gates both reading the
         // detail values and writing the detail views.
         long infoFlags = flags & 0x206L;
         if (infoFlags != 0L) {
            ObservableField<TorrentMetaInfo> infoField;
            if (model != null) {
               infoField = model.metaInfo;
            } else {
               infoField = null;
            }
            // Moves observation of slot 1 to the current metaInfo field, so replacing its value
            // reaches onInfoChange.
            this.updateRegistration(1, infoField);
            TorrentMetaInfo info;
            if (infoField != null) {
               info = infoField.get();
            } else {
               info = null;
            }
            // With no metaInfo, every detail becomes null or zero, which later hides the
            // created-by, date, comment and size rows.
            if (info != null) {
               createdBy = info.createdBy;
               hash = info.sha1Hash;
               size = info.torrentSize;
               fileCount = info.fileCount;
               creationDate = info.creationDate;
               comment = info.comment;
            } else {
               size = 0L;
               creationDate = 0L;
               comment = null;
               createdBy = null;
               hash = null;
               fileCount = 0;
            }
            boolean createdByEmpty = TextUtils.isEmpty(createdBy);
            if (size == 0L) {
               sizeIsZero = 1;
            } else {
               sizeIsZero = 0;
            }
            fileCountText = Integer.toString(fileCount);
            int creationDateIsZero;
            if (creationDate == 0L) {
               creationDateIsZero = 1;
            } else {
               creationDateIsZero = 0;
            }
            boolean commentEmpty = TextUtils.isEmpty(comment);
            if (infoFlags != 0L) {
               // These bits only record which branch each check took. The size bit 0x40000, set
               // when size is nonzero, is the one read again below.
               flags |= createdByEmpty ? 131072L : 65536L;
            }
            if ((flags & 0x206L) != 0L) {
               if (sizeIsZero != 0) {
                  flags |= 0x80000L;
               } else {
                  flags |= 0x40000L;
               }
            }
            if ((flags & 0x206L) != 0L) {
               flags |= creationDateIsZero != 0 ? 2048L : 1024L;
            }
            if ((flags & 0x206L) != 0L) {
               flags |= commentEmpty ? 32768L : 16384L;
            }
            // A row is hidden when its value is empty or zero.
            createdByVisibility = createdByEmpty ? View.GONE : View.VISIBLE;
            creationDateVisibility = creationDateIsZero != 0 ? View.GONE : View.VISIBLE;
            commentVisibility = commentEmpty ? View.GONE : View.VISIBLE;
         } else {
            size = 0L;
            creationDate = 0L;
            fileCountText = null;
            creationDateVisibility = 0;
            commentVisibility = 0;
            hash = null;
            fileCount = 0;
            createdByVisibility = 0;
            comment = null;
            createdBy = null;
            sizeIsZero = 0;
         }
      } else {
         size = 0L;
         creationDate = 0L;
         freeSpace = 0L;
         fileCountText = null;
         creationDateVisibility = 0;
         commentVisibility = 0;
         hash = null;
         fileCount = 0;
         createdByVisibility = 0;
         comment = null;
         sequentialChecked = false;
         nameText = null;
         startChecked = false;
         createdBy = null;
         sizeIsZero = 0;
         previewChecked = false;
         folderText = null;
      }
      // The size row hides when size is nonzero but fileCount is 0. The check just below also
      // hides it when size is 0. Example: size 4096 with fileCount 0 gives GONE, size 4096 with
      // fileCount 3 stays visible, and size 0 always gives GONE.
      int sizeLayoutHidden = (flags & 0x40000L) != 0L && fileCount == 0 ? 1 : 0;
      long infoFlags = flags & 0x206L;
      int sizeLayoutVisibility;
      if (infoFlags != 0L) {
         if (sizeIsZero != 0) {
            sizeLayoutHidden = 1;
         }
         if (infoFlags != 0L) {
            flags |= sizeLayoutHidden != 0 ? 8192L : 4096L;
         }
         // 0 is View.VISIBLE.
         sizeLayoutVisibility = sizeLayoutHidden == 0 ? 0 : gone;
      } else {
         sizeLayoutVisibility = 0;
      }
      // All detail views are written together whenever any metaInfo-related bit is set, even if
      // only one value changed.
      if ((flags & 0x206L) != 0L) {
         TextViewBindingAdapter.setText(this.commentView, comment);
         org.pridevex.libretorrent.common.binding.DateFormatUtils.setDate(this.creationDateView, creationDate);
         TextViewBindingAdapter.setText(this.fileCountView, fileCountText);
         TextViewBindingAdapter.setText(this.hashView, hash);
         this.creationDateLayout.setVisibility(creationDateVisibility);
         this.sizeLayout.setVisibility(sizeLayoutVisibility);
         this.commentLayout.setVisibility(commentVisibility);
         this.createdByLayout.setVisibility(createdByVisibility);
         org.pridevex.libretorrent.common.binding.BindingAdapterUtils.setFileSize(this.sizeView, size, null);
         TextViewBindingAdapter.setText(this.createdByView, createdBy);
      }
      // Free space is refreshed on its own bit 256 or a broad one. Unlike the size row, it passes
      // the free_space string as the third argument.
      if ((0x305L & flags) != 0L) {
         TextView view = this.freeSpaceView;
         org.pridevex.libretorrent.common.binding.BindingAdapterUtils.setFileSize(view, freeSpace,
               view.getResources().getString(R.string.free_space));
      }
      if ((0x285L & flags) != 0L) {
         CompoundButtonBindingAdapter.setChecked(this.startTorrentCheckBox, startChecked);
      }
      // Listeners are attached only on a full pass rather than on every property change.
      if ((0x200L & flags) != 0L) {
         CompoundButtonBindingAdapter.setListeners(this.startTorrentCheckBox, null, this.startTorrentListener);
         TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, this.locationListener);
         CompoundButtonBindingAdapter.setListeners(this.sequentialCheckBox, null, this.sequentialListener);
         CompoundButtonBindingAdapter.setListeners(this.previewCheckBox, null, this.previewListener);
      }
      // Setting text that is already shown is skipped by the adapter, so the cursor stays put
      // while the user types.
      if ((0x20dL & flags) != 0L) {
         TextViewBindingAdapter.setText(this.nameEdit, nameText);
      }
      if ((0x215L & flags) != 0L) {
         TextViewBindingAdapter.setText(this.folderView, folderText);
      }
      if ((0x225L & flags) != 0L) {
         CompoundButtonBindingAdapter.setChecked(this.sequentialCheckBox, sequentialChecked);
      }
      if ((flags & 0x245L) != 0L) {
         CompoundButtonBindingAdapter.setChecked(this.previewCheckBox, previewChecked);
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
      switch(localFieldId) {
      case 0:
         return this.onParamsChange((org.pridevex.libretorrent.ui.addtorrent.AddTorrentParams)object, fieldId);
      case 1:
         return this.onInfoChange((ObservableField)object, fieldId);
      default:
         return false;
      }
   }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}

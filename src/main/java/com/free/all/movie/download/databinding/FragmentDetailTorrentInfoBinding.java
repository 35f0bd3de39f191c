/*
 * Fills the info tab of a torrent's detail screen. It copies fields from the options and info
 * objects of a DetailTorrentViewModel into texts, dates, sizes and the visibility of optional
 * rows. Both setDetail and a property change on either observed object set bits in dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, re-reads only the values
 * whose masks match, re-registers the two observed objects and writes only the affected views. The
 * sequential download check box is two-way, because checkedListener writes user toggles back into
 * the options object.
 */
package com.free.all.movie.download.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.free.all.movie.download.R;

import org.pridevex.libretorrent.core.model.data.TorrentInfo;
import org.pridevex.libretorrent.core.model.data.entity.Torrent;
import org.pridevex.libretorrent.core.model.data.metainfo.TorrentMetaInfo;

public class FragmentDetailTorrentInfoBinding extends TorrentDetailBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Views listed here get fixed slots 15 to 27. Slot 0 is the root and the lower slots go to
    // views found by their binding tags, which is why mapBindings is asked for 28 slots.
    sViewsWithIds.put(R.id.name1, 15);
    sViewsWithIds.put(R.id.edit_name_button, 16);
    sViewsWithIds.put(R.id.save_path1, 17);
    sViewsWithIds.put(R.id.folder_chooser_button, 18);
    sViewsWithIds.put(R.id.layout_torrent_size_and_count, 19);
    sViewsWithIds.put(R.id.size1, 20);
    sViewsWithIds.put(R.id.file_count1, 21);
    sViewsWithIds.put(R.id.hash_sum1, 22);
    sViewsWithIds.put(R.id.layout_torrent_added, 23);
    sViewsWithIds.put(R.id.date_added1, 24);
    sViewsWithIds.put(R.id.create_date1, 25);
    sViewsWithIds.put(R.id.header_comment, 26);
    sViewsWithIds.put(R.id.header_torrent_created_in_program, 27);
  }

  private final NestedScrollView scrollView;

  // Writes the check box state back into the detail options (two-way binding).
  private InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean detailOptionsSeqDownload = sequentialDownload.isChecked();
            org.pridevex.libretorrent.ui.detailtorrent.DetailTorrentViewModel detail = FragmentDetailTorrentInfoBinding.this.detail;
            boolean detailJavaNullCheck = (detail) != (null);
            if (detailJavaNullCheck) {
                org.pridevex.libretorrent.ui.detailtorrent.TorrentDetailOptions detailOptions = detail.options;
                    boolean detailOptionsJavaNullCheck = (detailOptions) != (null);
                    if (detailOptionsJavaNullCheck) {
                        detailOptions.setSequentialDownload(detailOptionsSeqDownload);
                    }
            }
        }
    };
  /**
   * Starts at -1, but the constructor's invalidateAll replaces it with 0x400.
   */
  private long dirtyFlags = -1;

  public FragmentDetailTorrentInfoBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28
        , sIncludes, sViewsWithIds));
  }

  private FragmentDetailTorrentInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observed objects: slot 0 holds options and slot 1 holds info,
    // matching the two updateRegistration calls in executeBindings.
    super(bindingComponent, root, 2
        , (TextView) bindings[12], (TextView) bindings[10], (TextView) bindings[25]
        , (TextView) bindings[8], (TextView) bindings[24], (ImageView) bindings[16]
        , (TextView) bindings[6], (TextView) bindings[21], (ImageView) bindings[18]
        , (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[22]
        , (TextView) bindings[26], (TextView) bindings[27], (LinearLayout) bindings[9]
        , (LinearLayout) bindings[23], (LinearLayout) bindings[11], (LinearLayout) bindings[13]
        , (LinearLayout) bindings[19], (TextView) bindings[1], (TextView) bindings[15]
        , (TextView) bindings[2], (TextView) bindings[17], (CheckBox) bindings[3]
        , (TextView) bindings[4], (TextView) bindings[20], (TextView) bindings[14]
        );
    // These calls clear the binding tags that mapBindings used to find the views.
    this.comment.setTag(null);
    this.createDate.setTag(null);
    this.dateAdded.setTag(null);
    this.fileCount.setTag(null);
    this.freeSpace.setTag(null);
    this.hashSum.setTag(null);
    this.layoutCreateDate.setTag(null);
    this.layoutTorrentComment.setTag(null);
    this.layoutTorrentCreatedInProgram.setTag(null);
    this.scrollView = (NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.name.setTag(null);
    this.savePath.setTag(null);
    this.sequentialDownload.setTag(null);
    this.size.setTag(null);
    this.torrentCreatedInProgram.setTag(null);
    setRootTag(root);
    // This sets only the 0x400 bit, and every mask in executeBindings contains 0x400, so the first
    // bind fills every view and installs the padding and check box listeners.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x400L;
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
    // localFieldId is the slot passed to updateRegistration, and a true result means the change
    // needs a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeOptions((org.pridevex.libretorrent.ui.detailtorrent.TorrentDetailOptions) object, fieldId);
      case 1 :
        return onChangeStatus((org.pridevex.libretorrent.ui.detailtorrent.TorrentDetailInfo) object, fieldId);
    }
    return false;
  }

  // Field id 0 means that every property of the observed object changed.
  private boolean onChangeOptions(org.pridevex.libretorrent.ui.detailtorrent.TorrentDetailOptions Options, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 11) {
      // Only the name text depends on 0x8 (mask 0x40d). For example, field id 11 sets 0x8, so the
      // options block re-reads getName. It skips isSequentialDownload because 0x8 & 0x415 is 0,
      // skips the whole status block because 0x8 & 0x7e6 is 0, and rewrites only the name view.
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 20) {
      // Only the check box depends on this bit (mask 0x415).
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    // Any other field id on options causes no rebind.
    return false;
  }

  /**
   * Each field id maps to one bit, and each bit reaches only the views whose masks include it.
   * 0x20 is the save path, 0x40 the size and file count, 0x80 the free space, 0x100 the hash and
   * added date, and 0x200 the meta info rows.
   */
  private boolean onChangeStatus(org.pridevex.libretorrent.ui.detailtorrent.TorrentDetailInfo Status, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 5) {
      synchronized(this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 26) {
      synchronized(this) {
        dirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == 24) {
      synchronized(this) {
        dirtyFlags |= 0x80L;
      }
      return true;
    }
    else if (fieldId == 25) {
      synchronized(this) {
        dirtyFlags |= 0x100L;
      }
      return true;
    }
    else if (fieldId == 10) {
      synchronized(this) {
        dirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setDetail(org.pridevex.libretorrent.ui.detailtorrent.DetailTorrentViewModel Detail) {
    // The field is assigned before the bit is set and the rebind requested, so the coming pass
    // reads the new view model.
    this.detail = Detail;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    // 29 is the same id that setVariable matches, so observers of this binding learn that detail
    // changed.
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking the flags and clearing them under one lock means a change that arrives during the
    // bind sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // detail is read once into a local, so the whole pass uses one view model even if setDetail
    // runs meanwhile.
    org.pridevex.libretorrent.ui.detailtorrent.DetailTorrentViewModel detail = this.detail;
    // These are the defaults kept when a source is null: null text, 0 for numbers, and visibility
    // 0, which is View.VISIBLE.
    java.lang.String stringOptionsName = null;
    boolean optionsChecked = false;
    java.lang.String stringStatusText = null;
    java.lang.String stringFileCount = null;
    long torrentInfoTotalSize = 0;
    long statusFreeSpace = 0;
    java.lang.String stringHashSum = null;
    long statusAddedDate = 0;
    java.lang.String stringTorrentMetaInfoComment = null;
    java.lang.String stringTorrentMetaInfoCreatedBy = null;
    long metaInfoCreationDate = 0;
    int createDateVisibility = 0;
    int commentVisibility = 0;
    int createdByVisibility = 0;

    // 0x7ff covers the eleven bits 0x1 to 0x400 that onFieldChange, setDetail and invalidateAll
    // can set. If none of them is set, nothing is read.
    if ((dirtyFlags & 0x7ffL) != 0) {

      // 0x41d holds every bit that touches the options side: full invalidate, new detail,
      // whole-options change, name and sequential download.
      if ((dirtyFlags & 0x41dL) != 0) {
        org.pridevex.libretorrent.ui.detailtorrent.TorrentDetailOptions options = null;
        if (detail != null) {
          options = detail.options;
        }
        // Re-registering slot 0 moves the listener to the current options object, and passing null
        // drops the old listener, so a replaced options object no longer reaches onChangeOptions.
        updateRegistration(0, options);
        if ((dirtyFlags & 0x40dL) != 0 && options != null) {
          stringOptionsName = options.getName();
        }
        if ((dirtyFlags & 0x415L) != 0 && options != null) {
          optionsChecked = options.isSequentialDownload();
        }
      }
      // 0x7e6 holds the status side: full invalidate, new detail, whole-info change and the five
      // status field bits from 0x20 to 0x200.
      if ((dirtyFlags & 0x7e6L) != 0) {
        org.pridevex.libretorrent.ui.detailtorrent.TorrentDetailInfo status = null;
        if (detail != null) {
          status = detail.info;
        }
        updateRegistration(1, status);
        if ((dirtyFlags & 0x426L) != 0 && status != null) {
          stringStatusText = status.getDirPath();
        }
        // For example, a TorrentInfo with three files gives "3", while a null info or a null files
        // array gives "0" and a total size of 0.
        if ((dirtyFlags & 0x446L) != 0) {
          TorrentInfo torrentInfo = null;
          if (status != null) {
            torrentInfo = status.getTorrentInfo();
          }
          org.pridevex.libretorrent.core.model.data.TorrentFileInfo[] torrentInfoFiles = null;
          if (torrentInfo != null) {
            torrentInfoTotalSize = torrentInfo.totalBytes;
            torrentInfoFiles = torrentInfo.files;
          }
          stringFileCount = Integer.toString((torrentInfoFiles != null ? torrentInfoFiles.length : 0));
        }
        if ((dirtyFlags & 0x486L) != 0 && status != null) {
          statusFreeSpace = status.getFreeSpace();
        }
        // The hash text shown is the torrent's id, read together with its added date. A null
        // torrent leaves null text and a date of 0.
        if ((dirtyFlags & 0x506L) != 0) {
          Torrent torrent = null;
          if (status != null) {
            torrent = status.getTorrent();
          }
          if (torrent != null) {
            stringHashSum = torrent.id;
            statusAddedDate = torrent.dateAdded;
          }
        }
        if ((dirtyFlags & 0x606L) != 0) {
          TorrentMetaInfo torrentMetaInfo = null;
          if (status != null) {
            torrentMetaInfo = status.getMetaInfo();
          }
          if (torrentMetaInfo != null) {
            metaInfoCreationDate = torrentMetaInfo.creationDate;
            stringTorrentMetaInfoCreatedBy = torrentMetaInfo.createdBy;
            stringTorrentMetaInfoComment = torrentMetaInfo.comment;
          }

          // Each optional row hides when its value is absent: a creation date of 0, or a createdBy
          // or comment that is null or empty according to TextUtils.isEmpty. For example, comment
          // "" with creationDate 0 hides both of those rows.
          boolean metaInfoCreationDateZero = (metaInfoCreationDate) == (0);
          boolean metaInfoCreatedByEmpty = TextUtils.isEmpty(stringTorrentMetaInfoCreatedBy);
          boolean metaInfoCommentEmpty = TextUtils.isEmpty(stringTorrentMetaInfoComment);
          createDateVisibility = ((metaInfoCreationDateZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
          createdByVisibility = ((metaInfoCreatedByEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
          commentVisibility = ((metaInfoCommentEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

          if ((dirtyFlags & 0x606L) != 0) {
            if (metaInfoCreationDateZero) {
              dirtyFlags |= 0x4000L;
            }
            else {
              dirtyFlags |= 0x2000L;
            }
          }
          if ((dirtyFlags & 0x606L) != 0) {
            if (metaInfoCreatedByEmpty) {
              dirtyFlags |= 0x1000L;
            }
            else {
              dirtyFlags |= 0x800L;
            }
          }
          if ((dirtyFlags & 0x606L) != 0) {
            if (metaInfoCommentEmpty) {
              dirtyFlags |= 0x10000L;
            }
            else {
              dirtyFlags |= 0x8000L;
            }
          }
        }
      }
    }
    // Each write group uses the same mask that gated reading its values, so a view is written only
    // when its inputs were computed in this pass.
    if ((dirtyFlags & 0x606L) != 0) {
      TextViewBindingAdapter.setText(this.comment, stringTorrentMetaInfoComment);
      org.pridevex.libretorrent.common.binding.DateFormatUtils.setDate(this.createDate, metaInfoCreationDate);
      this.layoutCreateDate.setVisibility(createDateVisibility);
      this.layoutTorrentComment.setVisibility(commentVisibility);
      this.layoutTorrentCreatedInProgram.setVisibility(createdByVisibility);
      TextViewBindingAdapter.setText(this.torrentCreatedInProgram, stringTorrentMetaInfoCreatedBy);
    }
    if ((dirtyFlags & 0x506L) != 0) {
      org.pridevex.libretorrent.common.binding.DateFormatUtils.setDate(this.dateAdded, statusAddedDate);
      TextViewBindingAdapter.setText(this.hashSum, stringHashSum);
    }
    if ((dirtyFlags & 0x446L) != 0) {
      TextViewBindingAdapter.setText(this.fileCount, stringFileCount);
      // Passing null gives no label, unlike the free space call below, which passes the free_space
      // string.
      org.pridevex.libretorrent.common.binding.BindingAdapterUtils.setFileSize(this.size, torrentInfoTotalSize, null);
    }
    if ((dirtyFlags & 0x486L) != 0) {
      org.pridevex.libretorrent.common.binding.BindingAdapterUtils.setFileSize(this.freeSpace, statusFreeSpace,
          this.freeSpace.getResources().getString(R.string.free_space));
    }
    // Only invalidateAll sets 0x400, so the padding and check box listeners are set on the first
    // bind and after any full invalidation, not on each property change.
    if ((dirtyFlags & 0x400L) != 0) {
      // Leaves room at the bottom for the floating action button.
      ViewBindingAdapter.setPaddingBottom(this.scrollView,
          this.scrollView.getResources().getDimension(R.dimen.fab_size)
          + this.scrollView.getResources().getDimension(R.dimen.fab_margin));
      // No plain change listener is set; checkedListener hears each toggle and writes it into
      // options.
      CompoundButtonBindingAdapter.setListeners(this.sequentialDownload, null, checkedListener);
    }
    if ((dirtyFlags & 0x40dL) != 0) {
      TextViewBindingAdapter.setText(this.name, stringOptionsName);
    }
    if ((dirtyFlags & 0x426L) != 0) {
      TextViewBindingAdapter.setText(this.savePath, stringStatusText);
    }
    if ((dirtyFlags & 0x415L) != 0) {
      // CompoundButtonBindingAdapter.setChecked does nothing when the state already matches, so
      // the write-back from checkedListener and this rebind do not loop.
      CompoundButtonBindingAdapter.setChecked(this.sequentialDownload, optionsChecked);
    }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 29, the detail variable, is accepted. Any other id returns false, telling the
        // caller that this layout has no such variable.
        if (29 == variableId) {
            setDetail((org.pridevex.libretorrent.ui.detailtorrent.DetailTorrentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}

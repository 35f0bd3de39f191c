/*
 * Binds the add-torrent info screen's views to an AddTorrentViewModel. It reads the view model's
 * params and its observable metaInfo into text fields, check boxes and row visibilities. Changes
 * arrive through onFieldChange or setViewModel, which OR bits into mDirtyFlags. executeBindings
 * later snapshots and clears those bits and refreshes only the views whose masks match. Four
 * inverse listeners carry user edits of the name field and the three check boxes back into the
 * params object, so the form and the view model stay in step both ways.
 */
package com.free.all.movie.download.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.free.all.movie.download.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.pridevex.libretorrent.common.binding.DateFormatUtils;
import org.pridevex.libretorrent.core.model.data.metainfo.TorrentMetaInfo;
import org.pridevex.libretorrent.ui.addtorrent.AddTorrentParams;
import org.pridevex.libretorrent.ui.addtorrent.AddTorrentViewModel;

public class FragmentAddTorrentInfoBinding extends AddTorrentInfoBaseBinding {

    /**
     * No included layouts, so mapBindings only resolves tagged views and the ids listed in
     * sViewsWithIds.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots 17 to 26 of the bindings array. These views have ids but no bound
     * values, while slots 0 to 16 are the views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * When hostCheckBox's checked state changes, the new value is stored as the params'
     * start-after-add flag. With no view model or no params, the change is dropped.
     */
    private InverseBindingListener hostCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean startAfterAdd = FragmentAddTorrentInfoBinding.this.hostCheckBox.isChecked();
            AddTorrentParams params = FragmentAddTorrentInfoBinding.this.viewModel != null ? FragmentAddTorrentInfoBinding.this.viewModel.params : null;
            if (params != null) {
                params.setStartAfterAdd(startAfterAdd);
            }
        }
    };
    /**
     * Copies the current text of nameEdit into params.setName after each edit, and is skipped when
     * viewModel or its params is null. getTextString returns the editable's contents as a String.
     */
    private InverseBindingListener nameTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String name = TextViewBindingAdapter.getTextString(FragmentAddTorrentInfoBinding.this.nameEdit);
            AddTorrentParams params = FragmentAddTorrentInfoBinding.this.viewModel != null ? FragmentAddTorrentInfoBinding.this.viewModel.params : null;
            if (params != null) {
                params.setName(name);
            }
        }
    };
    /**
     * Stores saveFolderCheckBox's checked state as the params' sequential-download flag.
     * executeBindings reads the same flag back into this box under mask 549, so both directions
     * use one property.
     */
    private InverseBindingListener saveFolderCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean sequentialDownload = FragmentAddTorrentInfoBinding.this.saveFolderCheckBox.isChecked();
            AddTorrentParams params = FragmentAddTorrentInfoBinding.this.viewModel != null ? FragmentAddTorrentInfoBinding.this.viewModel.params : null;
            if (params != null) {
                params.setSequentialDownload(sequentialDownload);
            }
        }
    };
    /**
     * Stores sequentialCheckBox's checked state as the params' first-and-last-pieces-first flag,
     * which executeBindings reads back into the same box under mask 581.
     */
    private InverseBindingListener sequentialCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean firstLastPiecesFirst = FragmentAddTorrentInfoBinding.this.sequentialCheckBox.isChecked();
            AddTorrentParams params = FragmentAddTorrentInfoBinding.this.viewModel != null ? FragmentAddTorrentInfoBinding.this.viewModel.params : null;
            if (params != null) {
                params.setFirstLastPiecesFirst(firstLastPiecesFirst);
            }
        }
    };
    /**
     * Starts with all bits set until the constructor calls invalidateAll, which narrows the value
     * to the 512 "everything" bit.
     */
    private long mDirtyFlags = -1;
    /**
     * Root view from slot 0, kept here because the base class does not hold it.
     */
    private final NestedScrollView scrollView;

    static {
        // Slot numbers must match the casts in the private constructor; for example, slot 20 is
        // cast to the ImageButton folder chooser.
        sViewsWithIds.put(R.id.name1, 17);
        sViewsWithIds.put(R.id.layout_name, 18);
        sViewsWithIds.put(R.id.save_path1, 19);
        sViewsWithIds.put(R.id.folder_chooser_button, 20);
        sViewsWithIds.put(R.id.size1, 21);
        sViewsWithIds.put(R.id.file_count1, 22);
        sViewsWithIds.put(R.id.hash_sum1, 23);
        sViewsWithIds.put(R.id.create_date1, 24);
        sViewsWithIds.put(R.id.header_comment, 25);
        sViewsWithIds.put(R.id.header_torrent_created_in_program, 26);
    }

    public FragmentAddTorrentInfoBinding(DataBindingComponent bindingComponent, View root) {
        // 27 is the total slot count: the root at 0, sixteen tagged views and ten id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private FragmentAddTorrentInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count, matching the two observables that executeBindings
        // registers: params as field 0 and metaInfo as field 1.
        super(bindingComponent, root, 2, (TextView) bindings[14], (TextView) bindings[12], (TextView) bindings[24], (TextView) bindings[9], (TextView) bindings[22], (ImageButton) bindings[20], (TextView) bindings[8], (TextView) bindings[10], (TextView) bindings[23], (TextView) bindings[25], (TextView) bindings[26], (CheckBox) bindings[5], (LinearLayout) bindings[11], (TextInputLayout) bindings[18], (LinearLayout) bindings[6], (LinearLayout) bindings[13], (LinearLayout) bindings[15], (TextInputEditText) bindings[1], (TextView) bindings[17], (TextView) bindings[2], (TextView) bindings[19], (CheckBox) bindings[3], (TextView) bindings[7], (TextView) bindings[21], (CheckBox) bindings[4], (TextView) bindings[16]);
        // Clearing each tag removes the marker that mapBindings used to locate the view.
        this.commentText.setTag(null);
        this.createdDateText.setTag(null);
        this.fileCountText1.setTag(null);
        this.freeSpaceText.setTag(null);
        this.hashText.setTag(null);
        this.hostCheckBox.setTag(null);
        this.createdDateLayout.setTag(null);
        this.fileCountLayout.setTag(null);
        this.commentLayout.setTag(null);
        this.nameLayout.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.nameEdit.setTag(null);
        this.savePathText.setTag(null);
        this.saveFolderCheckBox.setTag(null);
        this.sizeText.setTag(null);
        this.sequentialCheckBox.setTag(null);
        this.nameText.setTag(null);
        // setRootTag links the root to this binding. invalidateAll comes last so the first
        // executeBindings sees every view field already assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with the 512 bit alone. That bit is inside every mask in
     * executeBindings, so the next pass refreshes all views and attaches the four inverse
     * listeners, which are attached only under 512. requestRebind then schedules that pass.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 512;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever at least one change bit is waiting for executeBindings.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the updateRegistration calls in executeBindings: 0 is the params
        // object and 1 is the metaInfo field. A true result makes the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeTorrentState((AddTorrentParams) object, fieldId);
            case 1:
                return onChangeMetaInfo((ObservableField<TorrentMetaInfo>) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Turns a params property id into one dirty bit. Id 0 marks the whole object (bit 1), and the
     * others map 11 to 8, 5 to 16, 20 to 32, 22 to 64, 9 to 128 and 24 to 256. Any other id
     * returns false, so no rebind follows.
     */
    private boolean onChangeTorrentState(AddTorrentParams TorrentState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 11) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 5) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 20) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == 22) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (fieldId == 9) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        } else if (fieldId != 24) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        }
    }

    /**
     * Only id 0, a change of the whole held value, sets bit 2; other ids are ignored.
     */
    private boolean onChangeMetaInfo(ObservableField<TorrentMetaInfo> metaInfo, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void setViewModel(AddTorrentViewModel viewModel) {
        // Bit 4 is in both the 1021 and 518 masks, so a new view model makes executeBindings
        // re-register and re-read both params and metaInfo. Id 29 is the same id that setVariable
        // routes here.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a change that arrives while views are updating
        // sets fresh bits and schedules another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AddTorrentViewModel viewModel = this.viewModel;
        // These defaults reach the views when the view model, params or meta-info is null, giving
        // null texts and unchecked boxes.
        long freeSpace = 0;
        long torrentSize = 0;
        long createdDate = 0;
        int fileCount = 0;
        String fileCountText = null;
        String dirPath = null;
        String hash = null;
        String createdBy = null;
        String comment = null;
        String paramsName = null;
        boolean torrentSizeIsZero = false;
        boolean startAfterAdd = false;
        boolean sequentialDownload = false;
        boolean firstLastPiecesFirst = false;
        int nameVisibility = 0;
        int createdDateVisibility = 0;
        int commentVisibility = 0;
        // 1023 covers every bit below 1024, so this block is skipped only when no input changed.
        if ((dirtyFlags & 1023) != 0) {
            // 1021 is 1023 without bit 2, so a metaInfo-only change skips re-reading params.
            if ((dirtyFlags & 1021) != 0) {
                AddTorrentParams params = viewModel != null ? viewModel.params : null;
                // Moves the field-0 observer onto the current params, replacing any earlier
                // registration, so later property changes on it reach onChangeTorrentState.
                updateRegistration(0, params);
                // Each mask is 512 | 4 | 1 plus that property's own bit. For example, 581 = 512 +
                // 64 + 4 + 1 for first and last pieces first.
                if ((dirtyFlags & 581) != 0 && params != null) {
                    firstLastPiecesFirst = params.isFirstLastPiecesFirst();
                }
                if ((dirtyFlags & 525) != 0 && params != null) {
                    paramsName = params.getName();
                }
                if ((dirtyFlags & 645) != 0 && params != null) {
                    startAfterAdd = params.isStartAfterAdd();
                }
                if ((dirtyFlags & 533) != 0 && params != null) {
                    dirPath = params.getDirPath();
                }
                if ((dirtyFlags & 773) != 0 && params != null) {
                    freeSpace = params.getFreeSpace();
                }
                if ((dirtyFlags & 549) != 0 && params != null) {
                    sequentialDownload = params.isSequentialDownload();
                }
            }
            // 518 is 512 + 4 + 2: a full refresh, a new view model or a metaInfo change.
            if ((dirtyFlags & 518) != 0) {
                ObservableField<TorrentMetaInfo> metaInfo = viewModel != null ? viewModel.metaInfo : null;
                // Registers metaInfo as field 1, so replacing its held value reaches
                // onChangeMetaInfo.
                updateRegistration(1, metaInfo);
                TorrentMetaInfo torrent = metaInfo != null ? metaInfo.get() : null;
                // With no meta-info, the defaults stay: null strings and zero numbers. The creator,
                // date and comment rows then hide, and the count text reads "0".
                if (torrent != null) {
                    createdBy = torrent.createdBy;
                    hash = torrent.sha1Hash;
                    torrentSize = torrent.torrentSize;
                    fileCount = torrent.fileCount;
                    createdDate = torrent.creationDate;
                    comment = torrent.comment;
                }
                boolean createdByIsEmpty = TextUtils.isEmpty(createdBy);
                torrentSizeIsZero = torrentSize == 0;
                // For example, a fileCount of 3 becomes "3".
                fileCountText = Integer.toString(fileCount);
                boolean dateIsZero = createdDate == 0;
                boolean commentIsEmpty = TextUtils.isEmpty(comment);
                if ((dirtyFlags & 518) != 0) {
                    // Bits above 1023 only record which branch each condition took in this pass.
                    // They live on the local copy, and of them only 262144 (size not zero) is read
                    // later.
                    dirtyFlags = createdByIsEmpty ? dirtyFlags | 131072 : dirtyFlags | 65536;
                }
                if ((dirtyFlags & 518) != 0) {
                    dirtyFlags = torrentSizeIsZero ? dirtyFlags | 524288 : dirtyFlags | 262144;
                }
                if ((518 & dirtyFlags) != 0) {
                    dirtyFlags = dateIsZero ? dirtyFlags | 2048 : dirtyFlags | 1024;
                }
                if ((dirtyFlags & 518) != 0) {
                    dirtyFlags = commentIsEmpty ? dirtyFlags | 32768 : dirtyFlags | 16384;
                }
                // nameLayout follows createdBy, not the torrent name: it hides when the creator
                // string is null or empty, and nameText shows that creator.
                nameVisibility = createdByIsEmpty ? View.GONE : View.VISIBLE;
                createdDateVisibility = dateIsZero ? View.GONE : View.VISIBLE;
                commentVisibility = commentIsEmpty ? View.GONE : View.VISIBLE;
            }
        }
        // The file count row is hidden when either the torrent size or the file count is zero
        boolean fileCountHidden = (dirtyFlags & 262144) != 0 && fileCount == 0;
        int fileCountVisibility = 0;
        // fileCountVisibility is used only inside this mask, where fileCountLayout is set below.
        if ((518 & dirtyFlags) != 0) {
            if (torrentSizeIsZero) {
                fileCountHidden = true;
            }
            if ((518 & dirtyFlags) != 0) {
                dirtyFlags = fileCountHidden ? dirtyFlags | 8192 : dirtyFlags | 4096;
            }
            fileCountVisibility = fileCountHidden ? View.GONE : View.VISIBLE;
        }
        if ((518 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.commentText, comment);
            // The date and size texts are formatted through helpers rather than set directly.
            // The free-space text passes a label string, and the size text passes null.
            DateFormatUtils.setDate(this.createdDateText, createdDate);
            TextViewBindingAdapter.setText(this.fileCountText1, fileCountText);
            TextViewBindingAdapter.setText(this.hashText, hash);
            this.createdDateLayout.setVisibility(createdDateVisibility);
            this.fileCountLayout.setVisibility(fileCountVisibility);
            this.commentLayout.setVisibility(commentVisibility);
            this.nameLayout.setVisibility(nameVisibility);
            org.pridevex.libretorrent.common.binding.BindingAdapterUtils.setFileSize(this.sizeText, torrentSize, null);
            TextViewBindingAdapter.setText(this.nameText, createdBy);
        }
        if ((dirtyFlags & 773) != 0) {
            // Runs under 773 (512 + 256 + 4 + 1), so only a free-space change, new params, a new
            // view model or a full refresh re-formats it. The label comes from the free_space
            // string resource.
            org.pridevex.libretorrent.common.binding.BindingAdapterUtils.setFileSize(this.freeSpaceText, freeSpace, this.freeSpaceText.getResources().getString(R.string.free_space));
        }
        if ((dirtyFlags & 645) != 0) {
            // Shows the start-after-add flag; hostCheckListener writes the user's toggles back to
            // the same flag.
            CompoundButtonBindingAdapter.setChecked(this.hostCheckBox, startAfterAdd);
        }
        // Listeners are attached only when bit 512 is set, which the constructor's invalidateAll
        // ensures for the first pass. They stay on the views afterwards, so later partial passes
        // skip this.
        if ((dirtyFlags & 512) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.hostCheckBox, null, this.hostCheckListener);
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, this.nameTextListener);
            CompoundButtonBindingAdapter.setListeners(this.saveFolderCheckBox, null, this.saveFolderCheckListener);
            CompoundButtonBindingAdapter.setListeners(this.sequentialCheckBox, null, this.sequentialCheckListener);
        }
        if ((dirtyFlags & 525) != 0) {
            // When the text differs, setting it fires nameEdit's watcher, and nameTextListener
            // writes the same value back into params.
            TextViewBindingAdapter.setText(this.nameEdit, paramsName);
        }
        if ((dirtyFlags & 533) != 0) {
            TextViewBindingAdapter.setText(this.savePathText, dirPath);
        }
        if ((dirtyFlags & 549) != 0) {
            // saveFolderCheckBox shows the sequential-download flag under mask 549 (512 + 32 + 4 +
            // 1).
            CompoundButtonBindingAdapter.setChecked(this.saveFolderCheckBox, sequentialDownload);
        }
        if ((dirtyFlags & 581) != 0) {
            // sequentialCheckBox shows the first-and-last-pieces-first flag under mask 581.
            CompoundButtonBindingAdapter.setChecked(this.sequentialCheckBox, firstLastPiecesFirst);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Only variable id 29 is recognised and goes through setViewModel; any other id returns
        // false, so the caller knows it was not applied.
        boolean variableSet = true;
        if (29 == variableId) {
            setViewModel((AddTorrentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}

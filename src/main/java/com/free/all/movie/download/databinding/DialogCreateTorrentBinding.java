/*
 * Implements the create-torrent form binding. It keeps the form's edit fields and checkboxes in
 * step with the view model's builder object in both directions, and sets progressBar and
 * progressLayout visibility from the view model's build state LiveData. Changes arrive through
 * onFieldChange or setViewModel, which only set bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates just the views whose bits are set.
 * In the other direction, the InverseBindingListener fields copy user edits back into the builder.
 * After construction, dirtyFlags is read and written only under the binding's own lock.
 */
package com.free.all.movie.download.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.free.all.movie.download.R;

public class DialogCreateTorrentBinding extends CreateTorrentBinding  {

    /**
     * No included layouts, so mapBindings resolves only views of this layout itself.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots 11–18 of the bindings array. Slots 0–10 are filled from the views the
     * layout tags for binding.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layout_file_or_dir_path, 11);
        viewsWithIds.put(R.id.folder_chooser_button, 12);
        viewsWithIds.put(R.id.file_chooser_button, 13);
        viewsWithIds.put(R.id.layout_skip_files, 14);
        viewsWithIds.put(R.id.layout_tracker_urls, 15);
        viewsWithIds.put(R.id.layout_web_seed_urls, 16);
        viewsWithIds.put(R.id.pieces_size, 17);
        viewsWithIds.put(R.id.layout_comments, 18);
    }
    /**
     * Root view in slot 0; it is touched here only to clear its tag.
     */
    @NonNull
    private final NestedScrollView scrollView;
    /**
     * Slot 2. Its visibility is set from the build state in executeBindings.
     */
    @NonNull
    private final LinearLayout progressLayout;
    /**
     * Fires when nameEdit's text changes and copies that text into the builder's skip-files value,
     * the reverse of the getSkipFiles read in executeBindings. The view model field is read at
     * call time, so the listener follows whichever model is current. If the model or its builder
     * is null, the edit is silently dropped.
     */
    private androidx.databinding.InverseBindingListener nameWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         is viewModel.builder.setSkipFiles((java.lang.String)callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            org.pridevex.libretorrent.ui.createtorrent.CreateTorrentViewModel viewModel = DialogCreateTorrentBinding.this.viewModel;
            // viewModel.builder
            org.pridevex.libretorrent.ui.createtorrent.CreateTorrentParams viewModelBuilder = null;
            // viewModel.builder != null
            boolean viewModelBuilderJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelBuilder = viewModel.builder;

                viewModelBuilderJavaLangObjectNull = (viewModelBuilder) != (null);
                if (viewModelBuilderJavaLangObjectNull) {




                    viewModelBuilder.setSkipFiles(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same null-guarded write-back as nameWatcher, copying the privateCheckBox state into
     * setPrivateTorrent.
     */
    private androidx.databinding.InverseBindingListener privateListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         is viewModel.builder.setPrivateTorrent(privateCheckBox.isChecked())
            boolean callbackArg_0 = privateCheckBox.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.builder != null
            boolean viewModelBuilderJavaLangObjectNull = false;
            // viewModel.builder
            org.pridevex.libretorrent.ui.createtorrent.CreateTorrentParams viewModelBuilder = null;
            // viewModel
            org.pridevex.libretorrent.ui.createtorrent.CreateTorrentViewModel viewModel = DialogCreateTorrentBinding.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelBuilder = viewModel.builder;

                viewModelBuilderJavaLangObjectNull = (viewModelBuilder) != (null);
                if (viewModelBuilderJavaLangObjectNull) {




                    viewModelBuilder.setPrivateTorrent(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same null-guarded write-back, copying sequentialCheckBox into setSequential.
     */
    private androidx.databinding.InverseBindingListener sequentialListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         is viewModel.builder.setSequential(sequentialCheckBox.isChecked())
            boolean callbackArg_0 = sequentialCheckBox.isChecked();
            // viewModel.builder
            org.pridevex.libretorrent.ui.createtorrent.CreateTorrentParams viewModelBuilder = null;
            // viewModel
            org.pridevex.libretorrent.ui.createtorrent.CreateTorrentViewModel viewModel = DialogCreateTorrentBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.builder != null
            boolean viewModelBuilderJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelBuilder = viewModel.builder;

                viewModelBuilderJavaLangObjectNull = (viewModelBuilder) != (null);
                if (viewModelBuilderJavaLangObjectNull) {




                    viewModelBuilder.setSequential(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same null-guarded write-back, copying commentsEdit text into setComments.
     */
    private androidx.databinding.InverseBindingListener commentsWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         is viewModel.builder.setComments((java.lang.String)callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(commentsEdit);
            // viewModel.builder
            org.pridevex.libretorrent.ui.createtorrent.CreateTorrentParams viewModelBuilder = null;
            // viewModel
            org.pridevex.libretorrent.ui.createtorrent.CreateTorrentViewModel viewModel = DialogCreateTorrentBinding.this.viewModel;
            // viewModel.builder != null
            boolean viewModelBuilderJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelBuilder = viewModel.builder;

                viewModelBuilderJavaLangObjectNull = (viewModelBuilder) != (null);
                if (viewModelBuilderJavaLangObjectNull) {




                    viewModelBuilder.setComments(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same null-guarded write-back, copying startSeedCheckBox into setStartSeeding.
     */
    private androidx.databinding.InverseBindingListener startSeedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         is viewModel.builder.setStartSeeding(startSeedCheckBox.isChecked())
            boolean callbackArg_0 = startSeedCheckBox.isChecked();
            // viewModel.builder != null
            boolean viewModelBuilderJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            org.pridevex.libretorrent.ui.createtorrent.CreateTorrentViewModel viewModel = DialogCreateTorrentBinding.this.viewModel;
            // viewModel.builder
            org.pridevex.libretorrent.ui.createtorrent.CreateTorrentParams viewModelBuilder = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelBuilder = viewModel.builder;

                viewModelBuilderJavaLangObjectNull = (viewModelBuilder) != (null);
                if (viewModelBuilderJavaLangObjectNull) {




                    viewModelBuilder.setStartSeeding(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same null-guarded write-back, copying trackerUrlsEdit text into setTrackerUrls.
     */
    private androidx.databinding.InverseBindingListener trackerUrlsWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         is viewModel.builder.setTrackerUrls((java.lang.String)callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(trackerUrlsEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            org.pridevex.libretorrent.ui.createtorrent.CreateTorrentViewModel viewModel = DialogCreateTorrentBinding.this.viewModel;
            // viewModel.builder != null
            boolean viewModelBuilderJavaLangObjectNull = false;
            // viewModel.builder
            org.pridevex.libretorrent.ui.createtorrent.CreateTorrentParams viewModelBuilder = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelBuilder = viewModel.builder;

                viewModelBuilderJavaLangObjectNull = (viewModelBuilder) != (null);
                if (viewModelBuilderJavaLangObjectNull) {




                    viewModelBuilder.setTrackerUrls(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same null-guarded write-back, copying webSeedUrlsEdit text into setWebSeedUrls. pathEdit has
     * no such listener, so its binding runs one way only.
     */
    private androidx.databinding.InverseBindingListener webSeedUrlsWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         is viewModel.builder.setWebSeedUrls((java.lang.String)callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(webSeedUrlsEdit);
            // viewModel.builder != null
            boolean viewModelBuilderJavaLangObjectNull = false;
            // viewModel.builder
            org.pridevex.libretorrent.ui.createtorrent.CreateTorrentParams viewModelBuilder = null;
            // viewModel
            org.pridevex.libretorrent.ui.createtorrent.CreateTorrentViewModel viewModel = DialogCreateTorrentBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelBuilder = viewModel.builder;

                viewModelBuilderJavaLangObjectNull = (viewModelBuilder) != (null);
                if (viewModelBuilderJavaLangObjectNull) {




                    viewModelBuilder.setWebSeedUrls(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public DialogCreateTorrentBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree into a 19-slot array, indices 0 to 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includes, viewsWithIds));
    }
    private DialogCreateTorrentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches the onFieldChange cases: slot 0 is the builder, 1 the state
        // LiveData and 2 the progress LiveData. Each cast index must match the slot the layout
        // assigns to that view.
        super(bindingComponent, root, 3
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.ImageButton) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.ImageButton) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.Spinner) bindings[17]
            , (android.widget.CheckBox) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.CheckBox) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            );
        // Clears the binding tags that mapBindings used to locate these views, leaving their tags
        // free.
        this.nameEdit.setTag(null);
        this.progressBar.setTag(null);
        this.pathEdit.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.progressLayout = (android.widget.LinearLayout) bindings[2];
        this.progressLayout.setTag(null);
        this.privateCheckBox.setTag(null);
        this.sequentialCheckBox.setTag(null);
        this.commentsEdit.setTag(null);
        this.startSeedCheckBox.setTag(null);
        this.trackerUrlsEdit.setTag(null);
        this.webSeedUrlsEdit.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first full bind, which also installs the edit listeners.
        invalidateAll();
    }

    /**
     * Bitmask of pending work. 0x1 is a whole-builder change, 0x2 a state change, 0x4 a progress
     * change and 0x8 a new view model. 0x10–0x800 are single builder properties, and 0x1000 is a
     * full refresh. The -1 start value is replaced by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1;

    /**
     * Replaces the mask, rather than OR-ing into it, with the full-refresh bit 0x1000. Every mask
     * tested in executeBindings includes that bit, so every view update and the listener
     * installation run.
     */
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including bits set after a bind was already requested.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBuilder((org.pridevex.libretorrent.ui.createtorrent.CreateTorrentParams) object, fieldId);
            case 1 :
                return onChangeState((androidx.lifecycle.LiveData<org.pridevex.libretorrent.ui.createtorrent.CreateTorrentViewModel.BuildState>) object, fieldId);
            case 2 :
                return onChangeProgress((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, a new LiveData value, marks 0x4; other ids are ignored.
     */
    private boolean onChangeProgress(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Gives each builder property id its own bit, so only the matching view is refreshed. 19 maps
     * to the source path (0x10), 23 to start seeding (0x20), 16 to sequential (0x40) and 13 to
     * private (0x80). 21 maps to comments (0x100), 27 to tracker URLs (0x200), 30 to web seeds
     * (0x400) and 3 to skip files (0x800). Field id 0 marks 0x1, which every builder mask
     * includes.
     */
    private boolean onChangeBuilder(org.pridevex.libretorrent.ui.createtorrent.CreateTorrentParams ViewModelBuilder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only field id 0 marks 0x2, which makes executeBindings reread the state and redo the
     * visibilities.
     */
    private boolean onChangeState(androidx.lifecycle.LiveData<org.pridevex.libretorrent.ui.createtorrent.CreateTorrentViewModel.BuildState> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable org.pridevex.libretorrent.ui.createtorrent.CreateTorrentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelBuilderPath = null;
        int progressLayoutAndroidVisibilityVISIBLEProgressLayoutAndroidVisibilityGONE = 0;
        boolean viewModelBuilderPrivateTorrent = false;
        org.pridevex.libretorrent.ui.createtorrent.CreateTorrentViewModel viewModel = this.viewModel;
        java.lang.String viewModelBuilderTrackerUrls = null;
        int progressBarAndroidVisibilityVISIBLEProgressBarAndroidVisibilityGONE = 0;
        boolean viewModelBuilderStartSeed = false;
        boolean viewModelBuilderSequential = false;
        int viewModelProgressJavaLangIntegerProgressBarSetProgress = 0;
        java.lang.String viewModelBuilderComments = null;
        java.lang.String viewModelBuilderWebSeedUrls = null;
        java.lang.String viewModelBuilderName = null;

        if ((dirtyFlags & 0x1fffL) != 0) {
            // 0x1ff9 is every bit except state (0x2) and progress (0x4), so a progress update does
            // not reread the builder.
            if ((dirtyFlags & 0x1ff9L) != 0) {
                org.pridevex.libretorrent.ui.createtorrent.CreateTorrentParams viewModelBuilder = null;
                if (viewModel != null) {
                    viewModelBuilder = viewModel.builder;
                }
                // Moves the property observer to the current builder; a null builder just
                // unregisters the old one.
                updateRegistration(0, viewModelBuilder);
                // Example: a comments change (id 21) sets 0x100. 0x100 & 0x1109 is nonzero while
                // the other seven builder masks give 0, so only getComments is read and only
                // commentsEdit is set further down.
                if ((dirtyFlags & 0x1089L) != 0 && viewModelBuilder != null) {
                    viewModelBuilderPrivateTorrent = viewModelBuilder.isPrivateTorrent();
                }
                if ((dirtyFlags & 0x1209L) != 0 && viewModelBuilder != null) {
                    viewModelBuilderTrackerUrls = viewModelBuilder.getTrackerUrls();
                }
                if ((dirtyFlags & 0x1109L) != 0 && viewModelBuilder != null) {
                    viewModelBuilderComments = viewModelBuilder.getComments();
                }
                if ((dirtyFlags & 0x1029L) != 0 && viewModelBuilder != null) {
                    viewModelBuilderStartSeed = viewModelBuilder.isStartSeeding();
                }
                if ((dirtyFlags & 0x1409L) != 0 && viewModelBuilder != null) {
                    viewModelBuilderWebSeedUrls = viewModelBuilder.getWebSeedUrls();
                }
                if ((dirtyFlags & 0x1019L) != 0 && viewModelBuilder != null) {
                    viewModelBuilderPath = viewModelBuilder.getSourcePath();
                }
                if ((dirtyFlags & 0x1049L) != 0 && viewModelBuilder != null) {
                    viewModelBuilderSequential = viewModelBuilder.isSequential();
                }
                if ((dirtyFlags & 0x1809L) != 0 && viewModelBuilder != null) {
                    viewModelBuilderName = viewModelBuilder.getSkipFiles();
                }
            }
            // 0x100a covers a state change, a new view model and a full refresh.
            if ((dirtyFlags & 0x100aL) != 0) {
                LiveData<org.pridevex.libretorrent.ui.createtorrent.CreateTorrentViewModel.BuildState> viewModelState = null;
                if (viewModel != null) {
                    viewModelState = viewModel.getState();
                }
                // Observes the state LiveData under local id 1, replacing any earlier state
                // LiveData registered there.
                updateLiveDataRegistration(1, viewModelState);
                org.pridevex.libretorrent.ui.createtorrent.CreateTorrentViewModel.BuildState viewModelStateValue = null;
                if (viewModelState != null) {
                    viewModelStateValue = viewModelState.getValue();
                }
                // the progress bar replaces the form while the torrent is being built
                boolean viewModelStateBuilding = (viewModelStateValue != null ? viewModelStateValue.status : null)
                        == org.pridevex.libretorrent.ui.createtorrent.CreateTorrentViewModel.BuildState.Status.BUILDING;
                if ((dirtyFlags & 0x100aL) != 0) {
                    if (viewModelStateBuilding) {
                        dirtyFlags |= 0x4000L | 0x10000L;
                    } else {
                        dirtyFlags |= 0x2000L | 0x8000L;
                    }
                }
                // A null state or any status other than BUILDING gives progressLayout VISIBLE and
                // progressBar GONE. BUILDING gives the reverse.
                progressLayoutAndroidVisibilityVISIBLEProgressLayoutAndroidVisibilityGONE = viewModelStateBuilding ? View.GONE : View.VISIBLE;
                progressBarAndroidVisibilityVISIBLEProgressBarAndroidVisibilityGONE = viewModelStateBuilding ? View.VISIBLE : View.GONE;
            }
            // 0x100c covers a progress change, a new view model and a full refresh.
            if ((dirtyFlags & 0x100cL) != 0) {
                LiveData<Integer> viewModelProgress = null;
                if (viewModel != null) {
                    viewModelProgress = viewModel.getProgress();
                }
                updateLiveDataRegistration(2, viewModelProgress);
                Integer viewModelProgressValue = null;
                if (viewModelProgress != null) {
                    viewModelProgressValue = viewModelProgress.getValue();
                }
                // A LiveData with no value yet leaves the progress at 0 rather than unboxing null.
                if (viewModelProgressValue != null) {
                    viewModelProgressJavaLangIntegerProgressBarSetProgress = viewModelProgressValue;
                }
            }
        }
        // nameEdit shows the builder's skip-files value. With no builder it receives null text.
        if ((dirtyFlags & 0x1809L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, viewModelBuilderName);
        }
        // Listeners are attached only on a full refresh. A later setViewModel does not reattach
        // them, but they read the current model when they fire.
        if ((dirtyFlags & 0x1000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, nameWatcher);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.privateCheckBox, null, privateListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.sequentialCheckBox, null, sequentialListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.commentsEdit, null, null, null, commentsWatcher);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.startSeedCheckBox, null, startSeedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.trackerUrlsEdit, null, null, null, trackerUrlsWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.webSeedUrlsEdit, null, null, null, webSeedUrlsWatcher);
        }
        // Progress is applied even when progressBar is GONE, so the bar is current when it is
        // shown.
        if ((dirtyFlags & 0x100cL) != 0) {
                this.progressBar.setProgress(viewModelProgressJavaLangIntegerProgressBarSetProgress);
        }
        if ((dirtyFlags & 0x100aL) != 0) {
                this.progressBar.setVisibility(progressBarAndroidVisibilityVISIBLEProgressBarAndroidVisibilityGONE);
                this.progressLayout.setVisibility(progressLayoutAndroidVisibilityVISIBLEProgressLayoutAndroidVisibilityGONE);
        }
        // The path field is refreshed from getSourcePath, but no listener writes its edits back.
        if ((dirtyFlags & 0x1019L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pathEdit, viewModelBuilderPath);
        }
        // The checkboxes take their states from the builder's boolean getters; with no builder
        // each one is unchecked.
        if ((dirtyFlags & 0x1089L) != 0) {
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.privateCheckBox, viewModelBuilderPrivateTorrent);
        }
        if ((dirtyFlags & 0x1049L) != 0) {
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sequentialCheckBox, viewModelBuilderSequential);
        }
        if ((dirtyFlags & 0x1109L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentsEdit, viewModelBuilderComments);
        }
        if ((dirtyFlags & 0x1029L) != 0) {
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.startSeedCheckBox, viewModelBuilderStartSeed);
        }
        if ((dirtyFlags & 0x1209L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackerUrlsEdit, viewModelBuilderTrackerUrls);
        }
        if ((dirtyFlags & 0x1409L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.webSeedUrlsEdit, viewModelBuilderWebSeedUrls);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setViewModel((org.pridevex.libretorrent.ui.createtorrent.CreateTorrentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}

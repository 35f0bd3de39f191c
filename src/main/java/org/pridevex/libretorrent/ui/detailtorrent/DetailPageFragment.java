/*
 * Builds one page of the torrent detail screen from a page index stored in the fragment's
 * arguments. It inflates the layout from LAYOUTS and wires it according to the generated binding
 * class it turns out to be. Every page uses the activity-scoped DetailTorrentViewModel. refresh
 * redraws any list and recomputes the files total or the pieces from the view model's current
 * values. The Info page also offers renaming, moving the torrent through the file manager, and
 * saving the sequential option when the options object reports a change.
 */
package org.pridevex.libretorrent.ui.detailtorrent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.free.all.movie.download.R;
import com.free.all.movie.download.databinding.AbstractPiecesBinding;
import com.free.all.movie.download.databinding.AbstractTrackerItemBinding;
import com.free.all.movie.download.databinding.DetailRecyclerBinding;
import com.free.all.movie.download.databinding.EmptyRecyclerBaseBinding;
import com.free.all.movie.download.databinding.EmptyRecyclerBinding;
import com.free.all.movie.download.databinding.TorrentDetailBinding;
import com.free.all.movie.download.databinding.TorrentStateBaseBinding;
import com.free.all.movie.download.databinding.TorrentItemBinding;

import org.pridevex.libretorrent.common.binding.BindingAdapterUtils;
import org.pridevex.libretorrent.core.model.data.TorrentInfo;
import org.pridevex.libretorrent.core.model.data.TorrentFileInfo;
import org.pridevex.libretorrent.core.model.data.metainfo.TorrentMetaInfo;
import org.pridevex.libretorrent.ui.errorreport.ErrorReportDialog;
import org.pridevex.libretorrent.ui.filemanager.FileManagerConfig;
import org.pridevex.libretorrent.ui.filemanager.FileManagerDialog;

import java.io.File;
import java.util.Collections;
import java.util.List;

/** One page of the detail screen: 0 Info, 1 State, 2 Files, 3 Trackers, 4 Peers, 5 Pieces. */
public class DetailPageFragment extends Fragment {
    /**
     * Indexed by the page argument in the order given in the class comment; an index outside 0 to
     * 5 throws when the view is created.
     */
    private static final int[] LAYOUTS = {R.layout.fragment_detail_torrent_info, R.layout.fragment_detail_torrent_state,
            R.layout.fragment_detail_torrent_files, R.layout.fragment_detail_torrent_tracker_list,
            R.layout.fragment_detail_torrent_peer_list, R.layout.fragment_detail_torrent_pieces};
    private static final int CHOOSE_DIR = 1;
    private DetailTorrentViewModel viewModel;
    private ViewDataBinding binding;
    /**
     * Set only for the pages that hold a list (Files, Trackers, Peers); it stays null otherwise,
     * and onCreateView and refresh check for that.
     */
    private RecyclerView list;

    /**
     * The index travels in the arguments rather than a constructor parameter, so it survives when
     * the system recreates the fragment.
     */
    static DetailPageFragment page(int position) {
        DetailPageFragment fragment = new DetailPageFragment();
        Bundle args = new Bundle();
        args.putInt("page", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(requireActivity()).get(DetailTorrentViewModel.class);
        // requireArguments throws if the fragment was not made through page.
        int page = requireArguments().getInt("page");
        binding = DataBindingUtil.inflate(inflater, LAYOUTS[page], container, false);
        // Each layout yields its own binding class, so this instanceof chain is what decides which
        // page is being set up.
        if (binding instanceof TorrentDetailBinding) {
            TorrentDetailBinding info = (TorrentDetailBinding) binding;
            info.setDetail(viewModel);
            info.editNameButton.setOnClickListener(v -> rename());
            info.folderChooserButton.setOnClickListener(v -> startActivityForResult(new Intent(getContext(), FileManagerDialog.class)
                    .putExtra(FileManagerDialog.EXTRA_MODE, FileManagerConfig.DIR_CHOOSER_MODE)
                    .putExtra(FileManagerDialog.EXTRA_START, viewModel.info.getDirPath()), CHOOSE_DIR));
            // Saves the sequential choice as soon as the options object reports a change; a failed
            // write is only printed to the stack trace.
            viewModel.options.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    // Only property id 20 is acted on, and only once a torrent is loaded; other
                    // changes are ignored.
                    if (propertyId == 20 && viewModel.info.getTorrent() != null) {
                        try {
                            viewModel.saveSequential(requireContext().getApplicationContext(), viewModel.options.isSequentialDownload());
                        } catch (java.io.IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        } else if (binding instanceof TorrentStateBaseBinding) {
            ((TorrentStateBaseBinding) binding).setTorrentDetail(viewModel);
        } else if (binding instanceof DetailRecyclerBinding) {
            ((DetailRecyclerBinding) binding).setDetail(viewModel);
            // Files page: the adapter reads rows straight from the view model's current
            // TorrentInfo.
            list = ((DetailRecyclerBinding) binding).recyclerView;
            list.setAdapter(new FilesAdapter());
        } else if (binding instanceof EmptyRecyclerBinding) {
            EmptyRecyclerBinding trackers = (EmptyRecyclerBinding) binding;
            list = trackers.trackerList;
            list.setAdapter(new TrackersAdapter());
            // The empty view takes the list's place while the metainfo is not loaded or lists no
            // trackers.
            trackers.trackerList.setEmptyView(trackers.emptyView);
        } else if (binding instanceof EmptyRecyclerBaseBinding) {
            EmptyRecyclerBaseBinding peers = (EmptyRecyclerBaseBinding) binding;
            list = peers.recyclerView;
            // the engine stand-in has no peers
            list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @NonNull
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    // Not reached while getItemCount returns 0.
                    throw new IllegalStateException("no peers");
                }

                @Override
                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                }

                @Override
                public int getItemCount() {
                    // With zero rows the empty view stays shown in place of the list.
                    return 0;
                }
            });
            peers.recyclerView.setEmptyView(peers.emptyView);
        } else if (binding instanceof AbstractPiecesBinding) {
            ((AbstractPiecesBinding) binding).setViewModel(viewModel);
        }
        // Pages that have a list get a vertical layout manager here; the other pages skip it.
        if (list != null) list.setLayoutManager(new LinearLayoutManager(getContext()));
        // Fills the new view with values read before it existed.
        refresh();
        return binding.getRoot();
    }

    /** Shows the values read since the page was made. */
    void refresh() {
        // Before onCreateView has run there is no view, and nothing is drawn.
        if (binding == null) return;
        if (list != null) list.getAdapter().notifyDataSetChanged();
        // Counts only files whose priority is non-zero, which the rows show as normal rather than
        // ignore. For example, files of 200 and 500 bytes with the second at priority 0 give 200.
        if (binding instanceof DetailRecyclerBinding && viewModel.info.getTorrentInfo() != null) {
            long size = 0;
            for (TorrentFileInfo file : viewModel.info.getTorrentInfo().files) if (file.priority != 0) size += file.size;
            BindingAdapterUtils.setFileSize(((DetailRecyclerBinding) binding).filesSize, size, getString(R.string.files_size));
        }
        // The pieces view is handed the view model's pieces on every refresh.
        if (binding instanceof AbstractPiecesBinding) ((AbstractPiecesBinding) binding).piecesView.setPieces(viewModel.pieces);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful folder choice moves the torrent.
        if (requestCode != CHOOSE_DIR || resultCode != Activity.RESULT_OK || data == null) return;
        File dir = new File(data.getData().getPath());
        DetailTorrentActivity activity = (DetailTorrentActivity) requireActivity();
        // The move goes through the activity's run method; an IOException is shown as an error
        // report posted with runOnUiThread, so showing it works whichever thread run uses.
        activity.run(() -> {
            try {
                viewModel.move(activity.getApplicationContext(), dir);
            } catch (java.io.IOException e) {
                activity.runOnUiThread(() -> ErrorReportDialog.show(activity, activity.getString(R.string.error), e));
            }
        });
    }

    /**
     * Asks for a new name, prefilled with the current one; input that is blank after trimming
     * leaves the name unchanged.
     */
    private void rename() {
        EditText field = new EditText(requireContext());
        field.setText(viewModel.options.getName());
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.torrent_name)
                .setView(field)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    String name = field.getText().toString().trim();
                    if (!name.isEmpty()) viewModel.rename(requireContext().getApplicationContext(), name);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * Wraps an inflated row binding; the bind methods get the binding back with
     * DataBindingUtil.getBinding.
     */
    private static RecyclerView.ViewHolder holder(ViewDataBinding row) {
        return new RecyclerView.ViewHolder(row.getRoot()) { };
    }

    private class FilesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            TorrentInfo state = viewModel.info.getTorrentInfo();
            return state == null ? 0 : state.files.length;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return holder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_torrent_content_file, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TorrentItemBinding row = DataBindingUtil.getBinding(holder.itemView);
            // The position indexes the files array of the TorrentInfo current at bind time, which
            // is what getItemCount counted after the last notifyDataSetChanged.
            TorrentFileInfo file = viewModel.info.getTorrentInfo().files[position];
            row.name.setText(file.path);
            // A zero-size file counts as 100 percent, which avoids dividing by zero; otherwise 50
            // of 200 bytes gives 25.
            row.status.setText(BindingAdapterUtils.formatDownloading(holder.itemView.getContext(), file.receivedBytes, file.size,
                    file.size == 0 ? 100 : (int) (100 * file.receivedBytes / file.size)));
            row.progress.setProgress(file.size == 0 ? 100 : (int) (100 * file.receivedBytes / file.size));
            // Priority 0 shows as ignore with the box unticked, and any other value shows as
            // normal.
            row.priority.setChecked(file.priority != 0);
            row.priority.setText(file.priority == 0 ? R.string.priority_ignore : R.string.priority_normal);
        }
    }

    private class TrackersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Metainfo that is not loaded yields an empty list, so count and bind never see null.
         */
        private List<String> trackers() {
            TorrentMetaInfo meta = viewModel.info.getMetaInfo();
            return meta == null ? Collections.emptyList() : meta.trackers;
        }

        @Override
        public int getItemCount() {
            return trackers().size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return holder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_trackers_list, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            AbstractTrackerItemBinding row = DataBindingUtil.getBinding(holder.itemView);
            row.urlText.setText(trackers().get(position));
            // Every row shows the not-contacted status and an empty message; only the URL comes
            // from the metainfo.
            row.statusText.setText(R.string.tracker_not_contacted);
            row.messageText.setText("");
        }
    }
}

/*
 * Lists the decoded files held by the shared add-screen view model, one checkable row per file,
 * with a total of the ticked files' sizes under the list. The view model's selected array is
 * indexed like metaInfo.files. Ticking a row writes into that array and recomputes the total. A
 * callback on metaInfo reloads the list and the total whenever decoding sets new metainfo, posting
 * the work to the view's thread because decode runs on a worker.
 */
package org.pridevex.libretorrent.ui.addtorrent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.free.all.movie.download.R;
import com.free.all.movie.download.databinding.FileItemBaseBinding;
import com.free.all.movie.download.databinding.TorrentFilesBinding;

import org.pridevex.libretorrent.common.binding.BindingAdapterUtils;
import org.pridevex.libretorrent.core.model.data.metainfo.TorrentMetaInfo;

/** The add screen's Files tab: each file with its size, ticked when it is to be downloaded. */
public class AddTorrentFilesFragment extends Fragment {
    private AddTorrentViewModel viewModel;
    private TorrentFilesBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_torrent_files, container, false);
        // The activity-scoped instance, shared with the Info tab and the activity.
        viewModel = new ViewModelProvider(requireActivity()).get(AddTorrentViewModel.class);
        binding.setViewModel(viewModel);
        binding.filesList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.filesList.setAdapter(new FilesAdapter());
        viewModel.metaInfo.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // decode sets metaInfo on the worker thread, so the refresh is posted to the main
                // thread before the list is touched.
                binding.getRoot().post(() -> {
                    binding.filesList.getAdapter().notifyDataSetChanged();
                    showSize();
                });
            }
        });
        // Covers metainfo that was decoded before this tab existed, for example after recreation,
        // when no change callback will arrive.
        showSize();
        return binding.getRoot();
    }

    /**
     * Sums the sizes of files whose selected flag is set. For example, files of 100 and 300 bytes
     * with only the second ticked give 300. With no metainfo the total is 0.
     */
    private void showSize() {
        TorrentMetaInfo meta = viewModel.metaInfo.get();
        long size = 0;
        if (meta != null)
            for (int i = 0; i < meta.files.size(); i++) if (viewModel.selected[i]) size += meta.files.get(i).size;
        BindingAdapterUtils.setFileSize(binding.filesSize, size, getString(R.string.files_size));
    }

    private class FilesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            TorrentMetaInfo meta = viewModel.metaInfo.get();
            // No rows until decoding has finished.
            return meta == null ? 0 : meta.files.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            FileItemBaseBinding row = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_torrent_downloadable_file, parent, false);
            return new RecyclerView.ViewHolder(row.getRoot()) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            FileItemBaseBinding row = DataBindingUtil.getBinding(holder.itemView);
            TorrentMetaInfo.FileEntry file = viewModel.metaInfo.get().files.get(position);
            row.name.setText(file.path);
            BindingAdapterUtils.setFileSize(row.size, file.size, null);
            // The old listener is removed first, so setChecked on a recycled row does not fire it
            // and overwrite another file's flag.
            row.selected.setOnCheckedChangeListener(null);
            row.selected.setChecked(viewModel.selected[position]);
            row.selected.setOnCheckedChangeListener((button, checked) -> {
                // The holder's current adapter position is read at click time rather than the
                // bound position, which can go stale after the list changes.
                viewModel.selected[holder.getBindingAdapterPosition()] = checked;
                showSize();
            });
        }
    }
}

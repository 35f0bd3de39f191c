/*
 * Binds the Info tab's layout to the activity-shared add view model and lets the person pick a
 * save folder in the file-manager activity, starting from the current folder. The chosen folder
 * comes back through onActivityResult and goes to setDir, which updates both the path and the free
 * space shown.
 */
package org.pridevex.libretorrent.ui.addtorrent;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.free.all.movie.download.R;
import com.free.all.movie.download.databinding.AddTorrentInfoBaseBinding;

import org.pridevex.libretorrent.ui.filemanager.FileManagerConfig;
import org.pridevex.libretorrent.ui.filemanager.FileManagerDialog;

import java.io.File;

/** The add screen's Info tab: name, save folder (chosen in the file manager), options, metainfo. */
public class AddTorrentInfoFragment extends Fragment {
    /**
     * Request code that onActivityResult matches; this is the only request the fragment makes.
     */
    private static final int CHOOSE_DIR = 1;
    private AddTorrentViewModel viewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AddTorrentInfoBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_torrent_info, container, false);
        viewModel = new ViewModelProvider(requireActivity()).get(AddTorrentViewModel.class);
        binding.setViewModel(viewModel);
        binding.folderChooserButton.setOnClickListener(v -> startActivityForResult(new Intent(getContext(), FileManagerDialog.class)
                .putExtra(FileManagerDialog.EXTRA_MODE, FileManagerConfig.DIR_CHOOSER_MODE)
                .putExtra(FileManagerDialog.EXTRA_START, viewModel.params.getDirPath()), CHOOSE_DIR));
        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without data leaves the folder unchanged; the returned
        // Uri's path is used directly as a file-system path.
        if (requestCode == CHOOSE_DIR && resultCode == android.app.Activity.RESULT_OK && data != null)
            viewModel.setDir(new File(data.getData().getPath()));
    }
}

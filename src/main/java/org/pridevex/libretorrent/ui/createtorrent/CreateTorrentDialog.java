/*
 * Runs the create-torrent form as a dialog whose view model is scoped to the dialog itself. The
 * chooser buttons open the file-manager activity for a source file or folder, and the chosen path
 * is written into the builder params. Create first checks the source and asks for an output folder
 * only if check returns null; that folder's result starts the build with the selected piece size.
 * The dialog watches the build state: on FINISHED it toasts the output path and closes, and on
 * ERROR it shows an error report and stays open.
 */
package org.pridevex.libretorrent.ui.createtorrent;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.free.all.movie.download.R;
import com.free.all.movie.download.databinding.CreateTorrentBinding;

import org.pridevex.libretorrent.ui.errorreport.ErrorReportDialog;
import org.pridevex.libretorrent.ui.filemanager.FileManagerConfig;
import org.pridevex.libretorrent.ui.filemanager.FileManagerDialog;

import java.io.File;

/**
 * The create dialog: a file or folder (chooser buttons), trackers, web seeds, comment, files to
 * skip, piece size and options; Create asks where to save the .torrent and builds it.
 */
public class CreateTorrentDialog extends DialogFragment {
    /**
     * Request codes that tell onActivityResult whether the result is the source file, the source
     * folder or the output folder.
     */
    private static final int CHOOSE_FILE = 1, CHOOSE_DIR = 2, CHOOSE_OUT = 3;
    /** Piece sizes offered; 0 is automatic. */
    static final int[] PIECE_SIZES = {0, 16384, 32768, 65536, 131072, 262144, 524288, 1048576, 2097152, 4194304};
    private CreateTorrentBinding binding;
    private CreateTorrentViewModel viewModel;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(CreateTorrentViewModel.class);
        binding = DataBindingUtil.inflate(requireActivity().getLayoutInflater(), R.layout.dialog_create_torrent, null, false);
        // Lets the layout's bindings observe the view model's LiveData, such as progress, through
        // this dialog's lifecycle.
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        String[] sizes = new String[PIECE_SIZES.length];
        for (int i = 0; i < sizes.length; i++)
            sizes[i] = PIECE_SIZES[i] == 0 ? getString(R.string.piece_size_auto) : (PIECE_SIZES[i] / 1024) + " KiB";
        binding.pieceSizeSpinner.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, sizes));
        binding.fileChooserButton.setOnClickListener(v -> choose(FileManagerConfig.FILE_CHOOSER_MODE, CHOOSE_FILE));
        binding.folderChooserButton.setOnClickListener(v -> choose(FileManagerConfig.DIR_CHOOSER_MODE, CHOOSE_DIR));
        // With the dialog as owner, updates stop once it is destroyed; the FINISHED branch reads
        // result, which build sets before it posts that state.
        viewModel.getState().observe(this, state -> {
            if (state.status == CreateTorrentViewModel.BuildState.Status.FINISHED) {
                Toast.makeText(requireContext(), getString(R.string.create_done, viewModel.result.getPath()), Toast.LENGTH_LONG).show();
                dismiss();
            } else if (state.status == CreateTorrentViewModel.BuildState.Status.ERROR) {
                ErrorReportDialog.show(requireActivity(), getString(R.string.create_error), state.error);
            }
        });
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(R.string.create_torrent)
                .setView(binding.getRoot())
                .setPositiveButton(R.string.create, null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        // The positive button's listener is set after the dialog shows so that a failed check
        // keeps the dialog open; a listener passed to the builder would dismiss it on every click.
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            String problem = viewModel.check(requireContext());
            if (problem != null) {
                binding.filePathLayout.setError(problem);
                Toast.makeText(requireContext(), problem, Toast.LENGTH_SHORT).show();
            } else {
                binding.filePathLayout.setError(null);
                // The output folder is asked for only after the source has passed the check.
                choose(FileManagerConfig.DIR_CHOOSER_MODE, CHOOSE_OUT);
            }
        }));
        return dialog;
    }

    private void choose(int mode, int request) {
        // Every chooser opened here gets EXTRA_ALL_FILES, the output-folder chooser included.
        startActivityForResult(new Intent(getContext(), FileManagerDialog.class).putExtra(FileManagerDialog.EXTRA_MODE, mode)
                .putExtra(FileManagerDialog.EXTRA_ALL_FILES, true), request);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled chooser changes nothing.
        if (resultCode != Activity.RESULT_OK || data == null) return;
        String path = data.getData().getPath();
        // The spinner is read when the output folder arrives, so changing the piece size after
        // that does not affect a build already started.
        if (requestCode == CHOOSE_OUT) viewModel.build(requireContext(), new File(path), PIECE_SIZES[binding.pieceSizeSpinner.getSelectedItemPosition()]);
        else {
            // The file and folder choosers both write the same source path, and a new choice
            // clears the error left by a failed check.
            viewModel.builder.setSourcePath(path);
            binding.filePathLayout.setError(null);
        }
    }
}

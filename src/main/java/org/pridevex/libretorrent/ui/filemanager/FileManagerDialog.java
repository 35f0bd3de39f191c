package org.pridevex.libretorrent.ui.filemanager;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.free.all.movie.download.R;
import com.free.all.movie.download.databinding.FileManagerBaseBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The file manager: walks the folders and returns a .torrent file (file mode; any file with
 * EXTRA_ALL_FILES) or a folder (folder mode) as the result's data. The button goes up a folder.
 */
public class FileManagerDialog extends AppCompatActivity {
    public static final String EXTRA_MODE = "mode";
    public static final String EXTRA_START = "start";
    public static final String EXTRA_ALL_FILES = "all_files";
    private FileManagerBaseBinding binding;
    private FileManagerViewModel viewModel;
    private File current;
    private boolean allFiles;
    private final List<File> entries = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_filemanager_dialog);
        viewModel = new ViewModelProvider(this).get(FileManagerViewModel.class);
        viewModel.config = new FileManagerConfig(getIntent().getIntExtra(EXTRA_MODE, FileManagerConfig.FILE_CHOOSER_MODE));
        allFiles = getIntent().getBooleanExtra(EXTRA_ALL_FILES, false);
        binding.setFileManager(viewModel);
        binding.setShowProgress(false);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(viewModel.config.mode == FileManagerConfig.DIR_CHOOSER_MODE
                ? R.string.choose_folder : allFiles ? R.string.choose_file : R.string.choose_torrent_file);
        String start = getIntent().getStringExtra(EXTRA_START);
        binding.fileList.setLayoutManager(new LinearLayoutManager(this));
        binding.fileList.setAdapter(new EntriesAdapter());
        binding.fabOtherFolder.setOnClickListener(v -> {
            if (current.getParentFile() != null) open(current.getParentFile());
        });
        open(start != null ? new File(start) : Environment.getExternalStorageDirectory());
    }

    void open(File dir) {
        current = dir;
        viewModel.fileName.set(dir.getPath());
        entries.clear();
        File[] files = dir.listFiles();
        if (files != null) {
            Arrays.sort(files, (a, b) -> a.isDirectory() != b.isDirectory() ? (a.isDirectory() ? -1 : 1) : a.getName().compareToIgnoreCase(b.getName()));
            for (File f : files)
                if (f.isDirectory() || (viewModel.config.mode == FileManagerConfig.FILE_CHOOSER_MODE && (allFiles || f.getName().endsWith(".torrent"))))
                    entries.add(f);
        }
        binding.fileList.getAdapter().notifyDataSetChanged();
    }

    private void choose(File file) {
        setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (viewModel.config.mode == FileManagerConfig.DIR_CHOOSER_MODE)
            menu.add(0, R.id.file_manager_select, 0, R.string.select_folder).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.file_manager_select) {
            choose(current);
            return true;
        }
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private class EntriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return entries.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = getLayoutInflater().inflate(android.R.layout.simple_list_item_1, parent, false);
            return new RecyclerView.ViewHolder(row) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            File file = entries.get(position);
            ((TextView) holder.itemView).setText(file.isDirectory() ? file.getName() + "/" : file.getName());
            holder.itemView.setOnClickListener(v -> {
                if (file.isDirectory()) open(file);
                else choose(file);
            });
        }
    }
}

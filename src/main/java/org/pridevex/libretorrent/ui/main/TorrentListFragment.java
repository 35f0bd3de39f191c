package org.pridevex.libretorrent.ui.main;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.room.InvalidationTracker;

import com.free.all.movie.download.R;
import com.free.all.movie.download.databinding.TorrentListBaseBinding;

import org.pridevex.libretorrent.MainApplication;
import org.pridevex.libretorrent.core.TorrentFiles;
import org.pridevex.libretorrent.core.logger.Log;
import org.pridevex.libretorrent.core.model.data.TorrentInfo;
import org.pridevex.libretorrent.core.model.data.entity.Torrent;
import org.pridevex.libretorrent.core.storage.AppDatabase;
import org.pridevex.libretorrent.ui.detailtorrent.DetailTorrentViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The list of stored torrents. It follows the Torrent table, so a torrent added, changed or
 * removed anywhere shows at once; a row's button pauses or resumes it, a long press removes it.
 */
public class TorrentListFragment extends Fragment implements TorrentListAdapter.ClickListener {
    private TorrentListBaseBinding binding;
    private TorrentListAdapter adapter;
    private AppDatabase db;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final InvalidationTracker.Observer observer = new InvalidationTracker.Observer("Torrent") {
        @Override
        public void onInvalidated(@NonNull Set<String> tables) {
            mainHandler.post(TorrentListFragment.this::reload);
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, container, false);
        db = AppDatabase.getInstance(requireContext());
        adapter = new TorrentListAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setEmptyView(binding.emptyText);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        db.getInvalidationTracker().addObserver(observer);
        reload();
    }

    @Override
    public void onStop() {
        db.getInvalidationTracker().removeObserver(observer);
        super.onStop();
    }

    /** Reads the torrents and their states on the section's worker, then shows them. */
    void reload() {
        // A reload posted by the table observer can run after the screen has gone.
        if (binding == null || !isAdded()) return;
        android.content.Context context = requireContext().getApplicationContext();
        MainApplication.WORKER.execute(() -> {
            List<Torrent> torrents = db.torrentDao().getAllTorrents();
            List<TorrentInfo> states = new ArrayList<>();
            for (Torrent torrent : torrents) states.add(DetailTorrentViewModel.state(context, torrent));
            mainHandler.post(() -> {
                if (binding != null) adapter.setItems(torrents, states);
            });
        });
    }

    @Override
    public void onTorrentClick(Torrent torrent) {
        startActivity(new android.content.Intent(getContext(), org.pridevex.libretorrent.ui.detailtorrent.DetailTorrentActivity.class)
                .putExtra(org.pridevex.libretorrent.ui.detailtorrent.DetailTorrentActivity.EXTRA_HASH, torrent.id));
    }

    @Override
    public void onPauseClick(Torrent torrent) {
        torrent.manuallyPaused = !torrent.manuallyPaused;
        db.torrentDao().updateTorrent(torrent);
        Log.add(torrent.manuallyPaused ? "Paused" : "Resumed", torrent.name);
    }

    @Override
    public void onRemoveClick(Torrent torrent) {
        new AlertDialog.Builder(requireContext())
                .setMessage(getString(R.string.torrent_remove_question, torrent.name))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    db.torrentDao().deleteTorrent(torrent);
                    TorrentFiles.delete(requireContext(), torrent.id);
                    Log.add("Removed", torrent.name);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}

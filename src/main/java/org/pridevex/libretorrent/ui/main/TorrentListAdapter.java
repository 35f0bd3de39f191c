package org.pridevex.libretorrent.ui.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.free.all.movie.download.R;
import com.free.all.movie.download.databinding.TorrentListItemBaseBinding;

import org.pridevex.libretorrent.common.binding.BindingAdapterUtils;
import org.pridevex.libretorrent.core.TorrentEngine;
import org.pridevex.libretorrent.core.model.data.AdvancedTorrentInfo;
import org.pridevex.libretorrent.core.model.data.TorrentInfo;
import org.pridevex.libretorrent.core.model.data.entity.Torrent;

import java.util.ArrayList;
import java.util.List;

/** Rows of the torrent list: name, state, progress, speeds, received, peers and error. */
public class TorrentListAdapter extends RecyclerView.Adapter<TorrentListAdapter.Holder> {
    private final List<Torrent> items = new ArrayList<>();
    private final List<TorrentInfo> states = new ArrayList<>();
    private final ClickListener listener;

    public TorrentListAdapter(ClickListener listener) {
        this.listener = listener;
    }

    /** The torrents with their states (size and progress), in the same order. */
    public void setItems(List<Torrent> torrents, List<TorrentInfo> infos) {
        items.clear();
        items.addAll(torrents);
        states.clear();
        states.addAll(infos);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TorrentListItemBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_torrent_list, parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.bind(items.get(position), states.get(position));
    }

    class Holder extends RecyclerView.ViewHolder {
        final TorrentListItemBaseBinding binding;

        Holder(TorrentListItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(final Torrent torrent, TorrentInfo info) {
            Context context = binding.getRoot().getContext();
            AdvancedTorrentInfo advanced = TorrentEngine.getInstance().getAdvancedInfo(torrent);
            binding.name.setText(torrent.name);
            binding.status.setText(info.state == TorrentInfo.STATE_STOPPED ? R.string.torrent_status_paused : R.string.torrent_status_queued);
            binding.progress.setProgress(info.progress);
            binding.downloadUploadSpeed.setText(BindingAdapterUtils.formatSpeed(context, info.downloadSpeed, info.uploadSpeed));
            binding.downloadCounter.setText(BindingAdapterUtils.formatDownloading(context, info.receivedBytes, info.totalBytes, info.progress));
            binding.peers.setText(context.getString(R.string.torrent_list_peers, advanced.seeds + advanced.leechers,
                    advanced.totalSeeds + advanced.totalLeechers));
            binding.error.setVisibility(torrent.error == null ? View.GONE : View.VISIBLE);
            binding.error.setText(torrent.error);
            binding.pause.setImageResource(torrent.manuallyPaused ? android.R.drawable.ic_media_play : android.R.drawable.ic_media_pause);
            binding.pause.setOnClickListener(v -> listener.onPauseClick(torrent));
            binding.getRoot().setOnClickListener(v -> listener.onTorrentClick(torrent));
            binding.getRoot().setOnLongClickListener(v -> {
                listener.onRemoveClick(torrent);
                return true;
            });
        }
    }

    public interface ClickListener {
        void onTorrentClick(Torrent torrent);

        void onPauseClick(Torrent torrent);

        void onRemoveClick(Torrent torrent);
    }
}

/*
 * Lists the stored RSS channels and keeps the list in step with the database: reload reads all
 * channels again into the shared list that the adapter shows. refresh fetches a list of channels
 * on the shared worker. Back on the main thread it lowers a counter of running refreshes, sets the
 * pull spinner from that counter and reloads. Saving the add or edit dialog reloads and fetches
 * only the saved channel, a confirmed delete removes the row and reloads, and a pull fetches every
 * channel shown.
 */
package org.pridevex.libretorrent.ui.feeds;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.free.all.movie.download.R;
import com.free.all.movie.download.databinding.AddFeedBinding;
import com.free.all.movie.download.databinding.FeedItemBinding;
import com.free.all.movie.download.databinding.ToolbarFrameBinding;
import com.free.all.movie.download.databinding.TrackerListBaseBinding;

import org.pridevex.libretorrent.core.feed.FeedFetcher;
import org.pridevex.libretorrent.core.logger.Log;
import org.pridevex.libretorrent.core.model.data.entity.FeedChannel;
import org.pridevex.libretorrent.core.storage.AppDatabase;
import org.pridevex.libretorrent.ui.addfeed.AddFeedViewModel;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The RSS channels: the add button adds one, a tap opens its items, a long press edits or
 * deletes it, and a pull refreshes them all.
 */
public class FeedActivity extends AppCompatActivity {
    private final List<FeedChannel> channels = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private TrackerListBaseBinding feed;
    private AddFeedViewModel addFeed;
    /**
     * Counts refresh batches still running. It changes only on the main thread, in refresh and in
     * its posted step, so the spinner stops only when the last batch ends.
     */
    private int refreshing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarFrameBinding binding = DataBindingUtil.setContentView(this, R.layout.lib_main);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.feeds);
        binding.mainFrame.setVisibility(View.GONE);
        feed = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_feed, binding.mainFragmentContainer, true);
        addFeed = new ViewModelProvider(this).get(AddFeedViewModel.class);
        feed.trackerList.setLayoutManager(new LinearLayoutManager(this));
        feed.trackerList.setAdapter(new ChannelsAdapter());
        feed.trackerList.setEmptyView(feed.emptyView);
        // The add button opens the dialog with no channel.
        feed.fab.setOnClickListener(v -> edit(null));
        // A pull fetches every channel now in the list.
        feed.swipeRefresh.setOnRefreshListener(this::refreshAll);
        reload();
    }

    void reload() {
        channels.clear();
        // Replaces the whole list with the database's channels on the calling thread, then redraws
        // every row.
        channels.addAll(AppDatabase.getInstance(this).feedDao().getAllChannels());
        feed.trackerList.getAdapter().notifyDataSetChanged();
    }

    void refresh(List<FeedChannel> which) {
        Context app = getApplicationContext();
        // For example, when two refreshes start the count is 2; the first ends at 1 and the
        // spinner stays, and the second ends at 0 and the spinner stops.
        refreshing++;
        feed.swipeRefresh.setRefreshing(true);
        org.pridevex.libretorrent.MainApplication.WORKER.execute(() -> {
            // Channels are fetched one at a time in list order, with the application context
            // rather than the activity.
            for (FeedChannel channel : which) FeedFetcher.refresh(app, channel);
            main.post(() -> {
                refreshing--;
                feed.swipeRefresh.setRefreshing(refreshing > 0);
                // Reloading shows each channel's new last-update time and error.
                reload();
            });
        });
    }

    void refreshAll() {
        // This is a copy because reload clears and refills channels on the main thread while the
        // worker walks the list.
        refresh(new ArrayList<>(channels));
    }

    /** The add-channel dialog, for a new channel (null) or one to edit. */
    void edit(FeedChannel channel) {
        // The view model's channel is null for a new channel and the channel itself for an edit.
        addFeed.channel = channel;
        AddFeedBinding form = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_add_feed_channel, null, false);
        form.setViewModel(addFeed);
        // Only an edit fills the fields; a new channel starts with the layout's values.
        if (channel != null) {
            form.urlEdit.setText(channel.url);
            form.nameEdit.setText(channel.name);
            form.filterEdit.setText(channel.filter);
            form.regexCheckBox.setChecked(channel.isRegexFilter);
            form.checkBoxAutoStart.setChecked(channel.autoDownload);
        }
        form.headerLine.setOnClickListener(v -> form.expandableOptions.toggle());
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(channel == null ? R.string.add_feed : R.string.edit_feed)
                .setView(form.getRoot())
                .setPositiveButton(channel == null ? R.string.add : android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        // The positive button's own click listener replaces the dialog's, which would dismiss on
        // any click, so here the dialog closes only at the dismiss call after save has returned.
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            FeedChannel saved = addFeed.save(this, String.valueOf(form.urlEdit.getText()), String.valueOf(form.nameEdit.getText()),
                    String.valueOf(form.filterEdit.getText()), form.regexCheckBox.isChecked(), form.checkBoxAutoStart.isChecked());
            Log.add(channel == null ? "Feed added" : "Feed changed", saved.url);
            dialog.dismiss();
            reload();
            // Only the saved channel is fetched, not the whole list.
            List<FeedChannel> one = new ArrayList<>();
            one.add(saved);
            refresh(one);
        }));
        dialog.show();
    }

    private void delete(FeedChannel channel) {
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.feed_delete_question, channel.name))
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    // Deleting fetches nothing; the list is only read again.
                    AppDatabase.getInstance(this).feedDao().deleteChannel(channel);
                    Log.add("Feed deleted", channel.url);
                    reload();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private class ChannelsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return channels.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            FeedItemBinding row = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_feed_channel_list, parent, false);
            return new RecyclerView.ViewHolder(row.getRoot()) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            FeedItemBinding row = DataBindingUtil.getBinding(holder.itemView);
            FeedChannel channel = channels.get(position);
            row.name.setText(channel.name);
            row.url.setText(channel.url);
            // A lastUpdate of 0 means the channel was never fetched; other values are milliseconds
            // since the epoch, shown in the default date-time format.
            row.lastUpdate.setText(channel.lastUpdate == 0 ? getString(R.string.feed_never_updated)
                    : DateFormat.getDateTimeInstance().format(new Date(channel.lastUpdate)));
            // The error line shows only when fetchError is not null.
            row.error.setVisibility(channel.fetchError == null ? View.GONE : View.VISIBLE);
            row.error.setText(channel.fetchError);
            // Passes the id of the channel bound to this row.
            holder.itemView.setOnClickListener(v -> startActivity(new Intent(FeedActivity.this, FeedItemsActivity.class)
                    .putExtra(FeedItemsActivity.EXTRA_CHANNEL, channel.id)));
            holder.itemView.setOnLongClickListener(v -> {
                new AlertDialog.Builder(FeedActivity.this)
                        .setTitle(channel.name)
                        .setItems(new CharSequence[]{getString(R.string.edit_feed), getString(R.string.delete)}, (d, which) -> {
                            // The index follows the items array: 0 edits, and any other choice
                            // deletes.
                            if (which == 0) edit(channel);
                            else delete(channel);
                        })
                        .show();
                // Returning true consumes the long press, so no click follows it.
                return true;
            });
        }
    }
}

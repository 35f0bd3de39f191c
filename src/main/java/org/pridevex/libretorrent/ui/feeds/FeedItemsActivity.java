package org.pridevex.libretorrent.ui.feeds;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.free.all.movie.download.R;
import com.free.all.movie.download.databinding.ArticleItemBinding;
import com.free.all.movie.download.databinding.FeedItemsBinding;

import org.pridevex.libretorrent.core.model.data.entity.FeedChannel;
import org.pridevex.libretorrent.core.model.data.entity.FeedItem;
import org.pridevex.libretorrent.core.storage.AppDatabase;
import org.pridevex.libretorrent.ui.addtorrent.AddTorrentActivity;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/** A channel's items, newest first: unread ones in bold; each one's menu marks it or opens its torrent. */
public class FeedItemsActivity extends AppCompatActivity {
    public static final String EXTRA_CHANNEL = "channel";
    private final List<FeedItem> items = new ArrayList<>();
    private FeedItemsBinding binding;
    private long channelId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_feed_items);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        channelId = getIntent().getLongExtra(EXTRA_CHANNEL, 0);
        FeedChannel channel = AppDatabase.getInstance(this).feedDao().getChannel(channelId);
        getSupportActionBar().setTitle(channel == null ? "" : channel.name);
        binding.feedItemsList.setLayoutManager(new LinearLayoutManager(this));
        binding.feedItemsList.setAdapter(new ItemsAdapter());
        binding.feedItemsList.setEmptyView(binding.emptyViewFeedItems);
        binding.swipeContainer.setOnRefreshListener(() -> {
            reload();
            binding.swipeContainer.setRefreshing(false);
        });
        reload();
    }

    void reload() {
        items.clear();
        items.addAll(AppDatabase.getInstance(this).feedDao().getItemsSingle(channelId).blockingGet());
        Collections.sort(items, (a, b) -> Long.compare(b.pubDate, a.pubDate));
        binding.feedItemsList.getAdapter().notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private class ItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return items.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ArticleItemBinding row = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_feed_items_list, parent, false);
            return new RecyclerView.ViewHolder(row.getRoot()) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ArticleItemBinding row = DataBindingUtil.getBinding(holder.itemView);
            FeedItem item = items.get(position);
            row.title.setText(item.title);
            row.title.setTypeface(null, item.read ? Typeface.NORMAL : Typeface.BOLD);
            row.pubDate.setText(item.pubDate == 0 ? "" : DateFormat.getDateTimeInstance().format(new Date(item.pubDate)));
            row.menu.setOnClickListener(v -> {
                PopupMenu menu = new PopupMenu(FeedItemsActivity.this, v);
                menu.getMenu().add(0, 1, 0, item.read ? R.string.mark_unread : R.string.mark_read);
                menu.getMenu().add(0, 2, 1, R.string.download);
                menu.setOnMenuItemClickListener(choice -> {
                    if (choice.getItemId() == 1) {
                        if (item.read) AppDatabase.getInstance(FeedItemsActivity.this).feedDao().markItemUnread(item.id);
                        else AppDatabase.getInstance(FeedItemsActivity.this).feedDao().markItemRead(item.id);
                        reload();
                    } else {
                        AppDatabase.getInstance(FeedItemsActivity.this).feedDao().markItemRead(item.id);
                        startActivity(new Intent(FeedItemsActivity.this, AddTorrentActivity.class)
                                .putExtra(AddTorrentActivity.EXTRA_LINK, item.downloadUrl));
                        reload();
                    }
                    return true;
                });
                menu.show();
            });
        }
    }
}

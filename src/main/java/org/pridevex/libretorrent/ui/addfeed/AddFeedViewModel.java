package org.pridevex.libretorrent.ui.addfeed;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.ViewModel;

import org.pridevex.libretorrent.core.model.data.entity.FeedChannel;
import org.pridevex.libretorrent.core.storage.AppDatabase;

/** The add-channel dialog's state: the channel being added or edited. */
public class AddFeedViewModel extends ViewModel {
    /** The channel being edited; null when a new one is being added. */
    public FeedChannel channel;

    /** Stores the channel (a new one or the edited one) and returns it. */
    public FeedChannel save(Context context, String url, String name, String filter, boolean regex, boolean autoDownload) {
        // The url is trimmed before parsing, so the fallback name and the stored url come from the
        // same text.
        Uri uri = Uri.parse(url.trim());
        FeedChannel saved = channel != null ? channel : new FeedChannel(null, null, 0, false, null, false, null);
        saved.url = url.trim();
        // A blank name falls back to the url's host plus path, or to the whole url when it has no
        // host.
        saved.name = name == null || name.trim().isEmpty() ? (uri.getHost() == null ? saved.url : uri.getHost() + uri.getPath()) : name.trim();
        // A blank filter is stored as null rather than as an empty string.
        saved.filter = filter == null || filter.trim().isEmpty() ? null : filter.trim();
        saved.isRegexFilter = regex;
        saved.autoDownload = autoDownload;
        // an edited channel is updated: replacing its row would delete its items with it
        if (channel != null) AppDatabase.getInstance(context).feedDao().updateChannel(saved);
        else saved.id = AppDatabase.getInstance(context).feedDao().insertChannel(saved);
        return saved;
    }
}

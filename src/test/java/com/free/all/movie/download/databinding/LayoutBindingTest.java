/*
 * Inflates every layout in the app's data-binding map under Robolectric and runs three checks on
 * each. The mapper must return a binding, that binding must have exactly the expected class, and
 * once its pending bindings have run, every View field it or its generated superclasses declare
 * must be set. The single test walks the map in order and puts the layout's resource name in each
 * failure message. A layout that is renamed, dropped from the mapper, or that loses a view id its
 * binding expects fails here.
 */
package com.free.all.movie.download.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.free.all.movie.download.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {
    /** Every layout of the app's mapper and the binding class it names. */
    private static final Map<Integer, Class<?>> MAPPED = new LinkedHashMap<>();
    static {
        MAPPED.put(R.layout.abc_screen, FrameLayoutBindingImpl.class);
        MAPPED.put(R.layout.activity_add_torrent, TabProgressBindingImpl.class);
        MAPPED.put(R.layout.activity_ads, ActivityAdsBinding.class);
        MAPPED.put(R.layout.activity_filemanager_dialog, ActivityFilemanagerDialogBinding.class);
        MAPPED.put(R.layout.activity_main, ActivityMainBinding.class);
        MAPPED.put(R.layout.ad, AdBinding.class);
        MAPPED.put(R.layout.add_torrent_info, AddTorrentBinding.class);
        MAPPED.put(R.layout.dialog_add_feed_channel, DialogAddFeedChannelBinding.class);
        MAPPED.put(R.layout.dialog_add_link, DialogAddLinkBinding.class);
        MAPPED.put(R.layout.dialog_create_torrent, DialogCreateTorrentBinding.class);
        MAPPED.put(R.layout.dialog_error, DialogErrorBinding.class);
        MAPPED.put(R.layout.fragment_add_torrent_files, FragmentAddTorrentFilesBinding.class);
        MAPPED.put(R.layout.fragment_add_torrent_info, FragmentAddTorrentInfoBinding.class);
        MAPPED.put(R.layout.fragment_detail_torrent, MainTabBindingImpl.class);
        MAPPED.put(R.layout.fragment_detail_torrent_files, DetailRecyclerBindingImpl.class);
        MAPPED.put(R.layout.fragment_detail_torrent_info, FragmentDetailTorrentInfoBinding.class);
        MAPPED.put(R.layout.fragment_detail_torrent_peer_list, FragmentDetailTorrentPeerListBinding.class);
        MAPPED.put(R.layout.fragment_detail_torrent_pieces, FragmentDetailTorrentPiecesBinding.class);
        MAPPED.put(R.layout.fragment_detail_torrent_state, FragmentDetailTorrentStateBinding.class);
        MAPPED.put(R.layout.fragment_detail_torrent_tracker_list, TrackerListBinding.class);
        MAPPED.put(R.layout.fragment_feed, FragmentFeedBinding.class);
        MAPPED.put(R.layout.fragment_feed_items, FragmentFeedItemsBinding.class);
        MAPPED.put(R.layout.fragment_main, FragmentMainBinding.class);
        MAPPED.put(R.layout.item_feed_channel_list, ItemFeedChannelListBinding.class);
        MAPPED.put(R.layout.item_feed_items_list, ItemFeedItemsListBinding.class);
        MAPPED.put(R.layout.item_log_list, LogItemBinding.class);
        MAPPED.put(R.layout.item_peers_list, PeerInfoBindingImpl.class);
        MAPPED.put(R.layout.item_torrent_content_file, TorrentItemBindingImpl.class);
        MAPPED.put(R.layout.item_torrent_downloadable_file, ItemTorrentDownloadableFileBinding.class);
        MAPPED.put(R.layout.item_torrent_list, ItemTorrentListBinding.class);
        MAPPED.put(R.layout.item_trackers_list, ItemTrackersListBinding.class);
        MAPPED.put(R.layout.layout_list, LayoutListBinding.class);
        MAPPED.put(R.layout.lib_main, MainBinding.class);
        MAPPED.put(R.layout.list_main, ListMainBinding.class);
        MAPPED.put(R.layout.movie_detail, MovieDetailBindingImpl.class);
        MAPPED.put(R.layout.movie_main, MovieMainBinding.class);
        MAPPED.put(R.layout.person_detail, PersonDetailBindingImpl.class);
        MAPPED.put(R.layout.play_screen, PlayScreenBindingImpl.class);
        MAPPED.put(R.layout.result_list, ResultListBinding.class);
        MAPPED.put(R.layout.result_screen, AppBarRecyclerBindingImpl.class);
        MAPPED.put(R.layout.search, SearchBinding.class);
        MAPPED.put(R.layout.search2, AppBarSearchBindingImpl.class);
        MAPPED.put(R.layout.splash_activity, SplashActivityBinding.class);
        MAPPED.put(R.layout.start, StartBinding.class);
        MAPPED.put(R.layout.video_list, VideoListBinding.class);
        MAPPED.put(R.layout.video_screen, ToolbarBannerBinding.class);
    }

    @Test
    public void everyMappedLayoutInflatesToItsBindingWithAllViews() throws Exception {
        // Inflation uses the app theme, so theme attributes referenced by the layouts resolve
        // against it.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // One parent serves every layout. It only supplies layout parameters, because attachToRoot
        // is false and no view is ever added to it.
        FrameLayout parent = new FrameLayout(context);
        for (Map.Entry<Integer, Class<?>> e : MAPPED.entrySet()) {
            String name = context.getResources().getResourceEntryName(e.getKey());
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), e.getKey(), parent, false);
            assertNotNull(name, binding);
            // Checks exact class equality, not assignability, so a subclass or a different variant
            // class fails.
            assertEquals(name, e.getValue(), binding.getClass());
            // Runs the binding expressions now rather than on the next frame, so an expression
            // that throws fails this layout's check.
            binding.executePendingBindings();
            // Walks from the concrete binding up through its generated superclasses. It stops
            // before ViewDataBinding so that class's own fields are not checked, and it covers
            // both an Impl class and its abstract base.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    // Only instance fields typed View or a subtype are checked. Static fields and
                    // fields holding included bindings or other objects are skipped.
                    if (Modifier.isStatic(f.getModifiers()) || !View.class.isAssignableFrom(f.getType())) continue;
                    // Generated fields may be non-public, so access is opened before reading.
                    f.setAccessible(true);
                    // The message names the layout and the field, for example
                    // activity_main.toolbar, when a view was not found.
                    assertNotNull(name + "." + f.getName(), f.get(binding));
                }
            }
        }
    }
}

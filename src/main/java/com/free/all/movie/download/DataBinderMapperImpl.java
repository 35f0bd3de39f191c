/*
 * Maps Android layout resource ids and root-view tags to the binding classes that wrap an inflated
 * layout, so the data binding runtime can get a binding object for a root view. getDataBinder
 * first turns a layout resource id into a small local code from 1 to 46 through layoutIds. A
 * switch on that code then checks the root view's tag against the one string expected for that
 * layout and builds the matching binding; an unknown resource id yields null. getLayoutId works in
 * the other direction, turning a tag string into the resource id that getDataBinder accepts, and
 * convertBrIdToString turns a numeric binding-property id into its name, both through nested
 * lookup classes that are only initialized when first used. A layout stays consistent only if it
 * appears in four places: a constant, a layoutIds entry, a switch case and a tag entry in
 * InnerLayoutIdLookup.
 */
package com.free.all.movie.download;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.free.all.movie.download.databinding.FrameLayoutBindingImpl;
import com.free.all.movie.download.databinding.TabProgressBindingImpl;
import com.free.all.movie.download.databinding.ActivityAdsBinding;
import com.free.all.movie.download.databinding.MainTabBindingImpl;
import com.free.all.movie.download.databinding.PeerInfoBindingImpl;
import com.free.all.movie.download.databinding.AppBarRecyclerBindingImpl;
import com.free.all.movie.download.databinding.DetailRecyclerBindingImpl;
import com.free.all.movie.download.databinding.TorrentItemBindingImpl;
import com.free.all.movie.download.databinding.AppBarSearchBindingImpl;
import com.free.all.movie.download.databinding.FragmentDetailTorrentInfoBinding;
import com.free.all.movie.download.databinding.ItemTorrentDownloadableFileBinding;
import com.free.all.movie.download.databinding.SearchBinding;
import com.free.all.movie.download.databinding.FragmentDetailTorrentPeerListBinding;
import com.free.all.movie.download.databinding.ItemTorrentListBinding;
import com.free.all.movie.download.databinding.SplashActivityBinding;
import com.free.all.movie.download.databinding.ActivityFilemanagerDialogBinding;
import com.free.all.movie.download.databinding.ActivityMainBinding;
import com.free.all.movie.download.databinding.FragmentDetailTorrentPiecesBinding;
import com.free.all.movie.download.databinding.ItemTrackersListBinding;
import com.free.all.movie.download.databinding.StartBinding;
import com.free.all.movie.download.databinding.AdBinding;
import com.free.all.movie.download.databinding.FragmentDetailTorrentStateBinding;
import com.free.all.movie.download.databinding.LayoutListBinding;
import com.free.all.movie.download.databinding.VideoListBinding;
import com.free.all.movie.download.databinding.AddTorrentBinding;
import com.free.all.movie.download.databinding.TrackerListBinding;
import com.free.all.movie.download.databinding.MainBinding;
import com.free.all.movie.download.databinding.ToolbarBannerBinding;
import com.free.all.movie.download.databinding.DialogAddFeedChannelBinding;
import com.free.all.movie.download.databinding.FragmentFeedBinding;
import com.free.all.movie.download.databinding.ListMainBinding;
import com.free.all.movie.download.databinding.DialogAddLinkBinding;
import com.free.all.movie.download.databinding.FragmentFeedItemsBinding;
import com.free.all.movie.download.databinding.MovieDetailBindingImpl;
import com.free.all.movie.download.databinding.DialogCreateTorrentBinding;
import com.free.all.movie.download.databinding.FragmentMainBinding;
import com.free.all.movie.download.databinding.MovieMainBinding;
import com.free.all.movie.download.databinding.DialogErrorBinding;
import com.free.all.movie.download.databinding.ItemFeedChannelListBinding;
import com.free.all.movie.download.databinding.PersonDetailBindingImpl;
import com.free.all.movie.download.databinding.FragmentAddTorrentFilesBinding;
import com.free.all.movie.download.databinding.ItemFeedItemsListBinding;
import com.free.all.movie.download.databinding.PlayScreenBindingImpl;
import com.free.all.movie.download.databinding.FragmentAddTorrentInfoBinding;
import com.free.all.movie.download.databinding.LogItemBinding;
import com.free.all.movie.download.databinding.ResultListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper type. All state here is static and is filled once by
 * static initializers, so instances carry no fields of their own and any number of them behave
 * identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes run from 1 to 46 with no gaps, one per layout, in alphabetical order of the layout
   * names. 0 is never assigned because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder's "> 0" test relies on no real code ever being 0.
   */
  private static final int LAYOUT_ABCSCREEN = 1;

  private static final int LAYOUT_ACTIVITYADDTORRENT = 2;

  private static final int LAYOUT_ACTIVITYADS = 3;

  private static final int LAYOUT_ACTIVITYFILEMANAGERDIALOG = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_AD = 6;

  private static final int LAYOUT_ADDTORRENTINFO = 7;

  private static final int LAYOUT_DIALOGADDFEEDCHANNEL = 8;

  private static final int LAYOUT_DIALOGADDLINK = 9;

  private static final int LAYOUT_DIALOGCREATETORRENT = 10;

  private static final int LAYOUT_DIALOGERROR = 11;

  private static final int LAYOUT_FRAGMENTADDTORRENTFILES = 12;

  private static final int LAYOUT_FRAGMENTADDTORRENTINFO = 13;

  /**
   * Codes 14 to 20 all belong to layouts whose names start with fragment_detail_torrent, yet each
   * has its own case and tag. The switch selects by whole code and the tag test uses equals on the
   * full string, so shared prefixes never cause one of these layouts to be taken for another.
   */
  private static final int LAYOUT_FRAGMENTDETAILTORRENT = 14;

  private static final int LAYOUT_FRAGMENTDETAILTORRENTFILES = 15;

  private static final int LAYOUT_FRAGMENTDETAILTORRENTINFO = 16;

  private static final int LAYOUT_FRAGMENTDETAILTORRENTPEERLIST = 17;

  private static final int LAYOUT_FRAGMENTDETAILTORRENTPIECES = 18;

  private static final int LAYOUT_FRAGMENTDETAILTORRENTSTATE = 19;

  private static final int LAYOUT_FRAGMENTDETAILTORRENTTRACKERLIST = 20;

  private static final int LAYOUT_FRAGMENTFEED = 21;

  private static final int LAYOUT_FRAGMENTFEEDITEMS = 22;

  private static final int LAYOUT_FRAGMENTMAIN = 23;

  private static final int LAYOUT_ITEMFEEDCHANNELLIST = 24;

  private static final int LAYOUT_ITEMFEEDITEMSLIST = 25;

  private static final int LAYOUT_ITEMLOGLIST = 26;

  private static final int LAYOUT_ITEMPEERSLIST = 27;

  private static final int LAYOUT_ITEMTORRENTCONTENTFILE = 28;

  private static final int LAYOUT_ITEMTORRENTDOWNLOADABLEFILE = 29;

  private static final int LAYOUT_ITEMTORRENTLIST = 30;

  private static final int LAYOUT_ITEMTRACKERSLIST = 31;

  private static final int LAYOUT_LAYOUTLIST = 32;

  private static final int LAYOUT_LIBMAIN = 33;

  private static final int LAYOUT_LISTMAIN = 34;

  private static final int LAYOUT_MOVIEDETAIL = 35;

  private static final int LAYOUT_MOVIEMAIN = 36;

  private static final int LAYOUT_PERSONDETAIL = 37;

  private static final int LAYOUT_PLAYSCREEN = 38;

  private static final int LAYOUT_RESULTLIST = 39;

  private static final int LAYOUT_RESULTSCREEN = 40;

  private static final int LAYOUT_SEARCH = 41;

  /**
   * LAYOUT_SEARCH2 (42) is kept apart from LAYOUT_SEARCH (41) because the two layouts are bound by
   * different classes, AppBarSearchBindingImpl and SearchBinding. Merging the codes would build
   * the wrong binding for one of them.
   */
  private static final int LAYOUT_SEARCH2 = 42;

  private static final int LAYOUT_SPLASHACTIVITY = 43;

  private static final int LAYOUT_START = 44;

  private static final int LAYOUT_VIDEOLIST = 45;

  /**
   * 46 is the highest code, and it equals the initial capacity of both layoutIds and the tag map
   * in InnerLayoutIdLookup. A new layout would take code 47; both containers grow past their
   * initial capacity on their own, so the sizes are only starting hints.
   */
  private static final int LAYOUT_VIDEOSCREEN = 46;

  /**
   * Keyed by R.layout resource id and valued by the local code, so the switch in getDataBinder
   * works on the compact constants above rather than on resource ids.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(46);

  static {
    // Filled once during class initialization, before any method can run. Each of the 46 layouts
    // is put exactly once, so any resource id not listed here reads back as 0. For example,
    // R.layout.abc_screen maps to 1, which selects case LAYOUT_ABCSCREEN and, with the right tag,
    // FrameLayoutBindingImpl.
    layoutIds.put(com.free.all.movie.download.R.layout.abc_screen, LAYOUT_ABCSCREEN);
    layoutIds.put(com.free.all.movie.download.R.layout.activity_add_torrent, LAYOUT_ACTIVITYADDTORRENT);
    layoutIds.put(com.free.all.movie.download.R.layout.activity_ads, LAYOUT_ACTIVITYADS);
    layoutIds.put(com.free.all.movie.download.R.layout.activity_filemanager_dialog, LAYOUT_ACTIVITYFILEMANAGERDIALOG);
    layoutIds.put(com.free.all.movie.download.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIds.put(com.free.all.movie.download.R.layout.ad, LAYOUT_AD);
    layoutIds.put(com.free.all.movie.download.R.layout.add_torrent_info, LAYOUT_ADDTORRENTINFO);
    layoutIds.put(com.free.all.movie.download.R.layout.dialog_add_feed_channel, LAYOUT_DIALOGADDFEEDCHANNEL);
    layoutIds.put(com.free.all.movie.download.R.layout.dialog_add_link, LAYOUT_DIALOGADDLINK);
    layoutIds.put(com.free.all.movie.download.R.layout.dialog_create_torrent, LAYOUT_DIALOGCREATETORRENT);
    layoutIds.put(com.free.all.movie.download.R.layout.dialog_error, LAYOUT_DIALOGERROR);
    layoutIds.put(com.free.all.movie.download.R.layout.fragment_add_torrent_files, LAYOUT_FRAGMENTADDTORRENTFILES);
    layoutIds.put(com.free.all.movie.download.R.layout.fragment_add_torrent_info, LAYOUT_FRAGMENTADDTORRENTINFO);
    layoutIds.put(com.free.all.movie.download.R.layout.fragment_detail_torrent, LAYOUT_FRAGMENTDETAILTORRENT);
    layoutIds.put(com.free.all.movie.download.R.layout.fragment_detail_torrent_files, LAYOUT_FRAGMENTDETAILTORRENTFILES);
    layoutIds.put(com.free.all.movie.download.R.layout.fragment_detail_torrent_info, LAYOUT_FRAGMENTDETAILTORRENTINFO);
    layoutIds.put(com.free.all.movie.download.R.layout.fragment_detail_torrent_peer_list, LAYOUT_FRAGMENTDETAILTORRENTPEERLIST);
    layoutIds.put(com.free.all.movie.download.R.layout.fragment_detail_torrent_pieces, LAYOUT_FRAGMENTDETAILTORRENTPIECES);
    layoutIds.put(com.free.all.movie.download.R.layout.fragment_detail_torrent_state, LAYOUT_FRAGMENTDETAILTORRENTSTATE);
    layoutIds.put(com.free.all.movie.download.R.layout.fragment_detail_torrent_tracker_list, LAYOUT_FRAGMENTDETAILTORRENTTRACKERLIST);
    layoutIds.put(com.free.all.movie.download.R.layout.fragment_feed, LAYOUT_FRAGMENTFEED);
    layoutIds.put(com.free.all.movie.download.R.layout.fragment_feed_items, LAYOUT_FRAGMENTFEEDITEMS);
    layoutIds.put(com.free.all.movie.download.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    layoutIds.put(com.free.all.movie.download.R.layout.item_feed_channel_list, LAYOUT_ITEMFEEDCHANNELLIST);
    layoutIds.put(com.free.all.movie.download.R.layout.item_feed_items_list, LAYOUT_ITEMFEEDITEMSLIST);
    layoutIds.put(com.free.all.movie.download.R.layout.item_log_list, LAYOUT_ITEMLOGLIST);
    layoutIds.put(com.free.all.movie.download.R.layout.item_peers_list, LAYOUT_ITEMPEERSLIST);
    layoutIds.put(com.free.all.movie.download.R.layout.item_torrent_content_file, LAYOUT_ITEMTORRENTCONTENTFILE);
    layoutIds.put(com.free.all.movie.download.R.layout.item_torrent_downloadable_file, LAYOUT_ITEMTORRENTDOWNLOADABLEFILE);
    layoutIds.put(com.free.all.movie.download.R.layout.item_torrent_list, LAYOUT_ITEMTORRENTLIST);
    layoutIds.put(com.free.all.movie.download.R.layout.item_trackers_list, LAYOUT_ITEMTRACKERSLIST);
    layoutIds.put(com.free.all.movie.download.R.layout.layout_list, LAYOUT_LAYOUTLIST);
    layoutIds.put(com.free.all.movie.download.R.layout.lib_main, LAYOUT_LIBMAIN);
    layoutIds.put(com.free.all.movie.download.R.layout.list_main, LAYOUT_LISTMAIN);
    layoutIds.put(com.free.all.movie.download.R.layout.movie_detail, LAYOUT_MOVIEDETAIL);
    layoutIds.put(com.free.all.movie.download.R.layout.movie_main, LAYOUT_MOVIEMAIN);
    layoutIds.put(com.free.all.movie.download.R.layout.person_detail, LAYOUT_PERSONDETAIL);
    layoutIds.put(com.free.all.movie.download.R.layout.play_screen, LAYOUT_PLAYSCREEN);
    layoutIds.put(com.free.all.movie.download.R.layout.result_list, LAYOUT_RESULTLIST);
    layoutIds.put(com.free.all.movie.download.R.layout.result_screen, LAYOUT_RESULTSCREEN);
    layoutIds.put(com.free.all.movie.download.R.layout.search, LAYOUT_SEARCH);
    layoutIds.put(com.free.all.movie.download.R.layout.search2, LAYOUT_SEARCH2);
    layoutIds.put(com.free.all.movie.download.R.layout.splash_activity, LAYOUT_SPLASHACTIVITY);
    layoutIds.put(com.free.all.movie.download.R.layout.start, LAYOUT_START);
    layoutIds.put(com.free.all.movie.download.R.layout.video_list, LAYOUT_VIDEOLIST);
    layoutIds.put(com.free.all.movie.download.R.layout.video_screen, LAYOUT_VIDEOSCREEN);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on each call, and the list never contains this mapper itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For R.layout.movie_detail the lookup yields 35. For any resource id not put into layoutIds
    // it yields 0, the "> 0" test fails, and the method goes straight to the final return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this mapper, so this method never
      // requires a tag on views from unmapped layouts.
      final Object tag = view.getTag();
      // A known layout with no tag on its root cannot be matched to any binding class, so the
      // method fails with an exception instead of returning null, which would mean "layout not
      // handled here".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every code from 1 to 46 has a case, and every case either returns or throws. A code that
      // passed the "> 0" test therefore never falls through to the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ABCSCREEN: {
          // The literal sits on the left of equals, so a tag of any type is compared without a
          // cast. A non-String tag, or a different string, fails the test and reaches the throw.
          if ("layout/abc_screen_0".equals(tag)) {
            // Binding class names do not follow layout names in this mapper (abc_screen is bound
            // by FrameLayoutBindingImpl). The class used for a layout must be read from its case,
            // not inferred from the layout name.
            return new FrameLayoutBindingImpl(bindingComponent, view);
          }
          // The message appends the received tag by string concatenation, which uses its toString,
          // so the wrong value shows up in the exception text.
          throw new IllegalArgumentException("The tag for abc_screen is invalid. Received: " + tag);
        }
        // A root tagged "layout/activity_add_torrent_0" and passed with
        // R.layout.activity_add_torrent gives code 2 and a TabProgressBindingImpl. The same view
        // passed with any other mapped layout id throws, because each case accepts only its own
        // tag.
        case  LAYOUT_ACTIVITYADDTORRENT: {
          if ("layout/activity_add_torrent_0".equals(tag)) {
            return new TabProgressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_torrent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADS: {
          if ("layout/activity_ads_0".equals(tag)) {
            return new ActivityAdsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILEMANAGERDIALOG: {
          if ("layout/activity_filemanager_dialog_0".equals(tag)) {
            return new ActivityFilemanagerDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_filemanager_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_AD: {
          if ("layout/ad_0".equals(tag)) {
            return new AdBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDTORRENTINFO: {
          if ("layout/add_torrent_info_0".equals(tag)) {
            return new AddTorrentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for add_torrent_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDFEEDCHANNEL: {
          if ("layout/dialog_add_feed_channel_0".equals(tag)) {
            return new DialogAddFeedChannelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_feed_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDLINK: {
          if ("layout/dialog_add_link_0".equals(tag)) {
            return new DialogAddLinkBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_link is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCREATETORRENT: {
          if ("layout/dialog_create_torrent_0".equals(tag)) {
            return new DialogCreateTorrentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_create_torrent is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGERROR: {
          if ("layout/dialog_error_0".equals(tag)) {
            return new DialogErrorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_error is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDTORRENTFILES: {
          if ("layout/fragment_add_torrent_files_0".equals(tag)) {
            return new FragmentAddTorrentFilesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_torrent_files is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDTORRENTINFO: {
          if ("layout/fragment_add_torrent_info_0".equals(tag)) {
            // fragment_add_torrent_info uses FragmentAddTorrentInfoBinding, while add_torrent_info above uses
            // AddTorrentBinding; swapping them would bind a view to the wrong generated fields.
            return new FragmentAddTorrentInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_torrent_info is invalid. Received: " + tag);
        }
        // fragment_detail_torrent (code 14) uses MainTabBindingImpl, while
        // fragment_detail_torrent_files (code 15) uses DetailRecyclerBindingImpl. Changing a value
        // in layoutIds without moving the matching case would route a layout to another layout's
        // class, and the tag test would then throw.
        case  LAYOUT_FRAGMENTDETAILTORRENT: {
          if ("layout/fragment_detail_torrent_0".equals(tag)) {
            return new MainTabBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_torrent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILTORRENTFILES: {
          if ("layout/fragment_detail_torrent_files_0".equals(tag)) {
            return new DetailRecyclerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_torrent_files is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILTORRENTINFO: {
          if ("layout/fragment_detail_torrent_info_0".equals(tag)) {
            return new FragmentDetailTorrentInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_torrent_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILTORRENTPEERLIST: {
          if ("layout/fragment_detail_torrent_peer_list_0".equals(tag)) {
            return new FragmentDetailTorrentPeerListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_torrent_peer_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILTORRENTPIECES: {
          if ("layout/fragment_detail_torrent_pieces_0".equals(tag)) {
            return new FragmentDetailTorrentPiecesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_torrent_pieces is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILTORRENTSTATE: {
          if ("layout/fragment_detail_torrent_state_0".equals(tag)) {
            return new FragmentDetailTorrentStateBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_torrent_state is invalid. Received: " + tag);
        }
        // fragment_detail_torrent_tracker_list is bound by TrackerListBinding, while
        // item_trackers_list (code 31) uses ItemTrackersListBinding. The two tracker layouts never
        // share a class.
        case  LAYOUT_FRAGMENTDETAILTORRENTTRACKERLIST: {
          if ("layout/fragment_detail_torrent_tracker_list_0".equals(tag)) {
            return new TrackerListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_torrent_tracker_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEED: {
          if ("layout/fragment_feed_0".equals(tag)) {
            return new FragmentFeedBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDITEMS: {
          if ("layout/fragment_feed_items_0".equals(tag)) {
            return new FragmentFeedItemsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed_items is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDCHANNELLIST: {
          if ("layout/item_feed_channel_list_0".equals(tag)) {
            return new ItemFeedChannelListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_channel_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDITEMSLIST: {
          if ("layout/item_feed_items_list_0".equals(tag)) {
            return new ItemFeedItemsListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_items_list is invalid. Received: " + tag);
        }
        // item_log_list is bound by LogItemBinding, whose name does not match the layout, so
        // searching binding class names for the layout name will not find it.
        case  LAYOUT_ITEMLOGLIST: {
          if ("layout/item_log_list_0".equals(tag)) {
            return new LogItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_log_list is invalid. Received: " + tag);
        }
        // item_peers_list is bound by PeerInfoBindingImpl, while the fragment that lists peers
        // (code 17) uses FragmentDetailTorrentPeerListBinding.
        case  LAYOUT_ITEMPEERSLIST: {
          if ("layout/item_peers_list_0".equals(tag)) {
            return new PeerInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_peers_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTORRENTCONTENTFILE: {
          if ("layout/item_torrent_content_file_0".equals(tag)) {
            // item_torrent_content_file uses TorrentItemBindingImpl, and result_list further down
            // uses ResultListBinding; the two are kept apart by layout, not by name.
            return new TorrentItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_torrent_content_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTORRENTDOWNLOADABLEFILE: {
          if ("layout/item_torrent_downloadable_file_0".equals(tag)) {
            return new ItemTorrentDownloadableFileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_torrent_downloadable_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTORRENTLIST: {
          if ("layout/item_torrent_list_0".equals(tag)) {
            return new ItemTorrentListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_torrent_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRACKERSLIST: {
          if ("layout/item_trackers_list_0".equals(tag)) {
            return new ItemTrackersListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_trackers_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLIST: {
          if ("layout/layout_list_0".equals(tag)) {
            return new LayoutListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_list is invalid. Received: " + tag);
        }
        // lib_main is bound by MainBinding, while activity_main and fragment_main use
        // ActivityMainBinding and FragmentMainBinding. These are three layouts with three distinct
        // classes, told apart only by code and tag.
        case  LAYOUT_LIBMAIN: {
          if ("layout/lib_main_0".equals(tag)) {
            return new MainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lib_main is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTMAIN: {
          if ("layout/list_main_0".equals(tag)) {
            return new ListMainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_main is invalid. Received: " + tag);
        }
        case  LAYOUT_MOVIEDETAIL: {
          if ("layout/movie_detail_0".equals(tag)) {
            return new MovieDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for movie_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MOVIEMAIN: {
          if ("layout/movie_main_0".equals(tag)) {
            return new MovieMainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for movie_main is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONDETAIL: {
          if ("layout/person_detail_0".equals(tag)) {
            return new PersonDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for person_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYSCREEN: {
          if ("layout/play_screen_0".equals(tag)) {
            return new PlayScreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for play_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_RESULTLIST: {
          if ("layout/result_list_0".equals(tag)) {
            // result_list is bound by ResultListBinding.
            return new ResultListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for result_list is invalid. Received: " + tag);
        }
        // result_screen is bound by AppBarRecyclerBindingImpl, and result_list (code 39) by
        // ResultListBinding. Adjacent codes here point to unrelated classes.
        case  LAYOUT_RESULTSCREEN: {
          if ("layout/result_screen_0".equals(tag)) {
            return new AppBarRecyclerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for result_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCH: {
          if ("layout/search_0".equals(tag)) {
            return new SearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for search is invalid. Received: " + tag);
        }
        // The tag "layout/search2_0" is checked in full, so a root tagged "layout/search_0" passed
        // with R.layout.search2 throws here instead of being bound as the other search layout.
        case  LAYOUT_SEARCH2: {
          if ("layout/search2_0".equals(tag)) {
            return new AppBarSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for search2 is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASHACTIVITY: {
          if ("layout/splash_activity_0".equals(tag)) {
            return new SplashActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for splash_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_START: {
          if ("layout/start_0".equals(tag)) {
            return new StartBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for start is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOLIST: {
          if ("layout/video_list_0".equals(tag)) {
            return new VideoListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for video_list is invalid. Received: " + tag);
        }
        // Last case, code 46: video_screen is bound by ToolbarBannerBinding. Any layout added
        // after it needs its own case, or its code would skip the switch and reach return null.
        case  LAYOUT_VIDEOSCREEN: {
          if ("layout/video_screen_0".equals(tag)) {
            return new ToolbarBannerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for video_screen is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is absent from layoutIds, where the lookup gives 0. Every
    // mapped id returns or throws inside the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Checking length first keeps the views[0] read below from throwing
    // ArrayIndexOutOfBoundsException on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation as the single-view method, so an unmapped id skips the tag check
    // and returns null directly.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read; tags on views[1] onward are never inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for absent keys, so ids with no entry, such as 4, 6 or 8, come
    // back as null instead of throwing. For example, 11 gives "name" and 29 gives "viewModel".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before InnerLayoutIdLookup is touched, so that nested class is not
    // initialized for it. The map lookup would also have produced 0, because no null key is ever
    // stored.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so an unknown tag is turned into 0
    // explicitly. Passing that 0 on to getDataBinder ends in null, since layoutIds has no entry
    // for it.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holder class: Java initializes a nested class on first use, so this table is built the first
   * time convertBrIdToString runs, not when DataBinderMapperImpl is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Holds 22 entries at an initial capacity of 22. The keys run from 0 to 30 with gaps, and a
     * SparseArray stores them without reserving slots for the missing ids.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(22);

    static {
      // Key 0 maps to "_all", which in androidx data binding is the id that signals every property
      // changed at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "advancedInfo");
      sKeys.put(2, "comment");
      sKeys.put(3, "skipFiles");
      sKeys.put(5, "dirPath");
      sKeys.put(7, "showProgress");
      sKeys.put(9, "startAfterAdd");
      sKeys.put(10, "metaInfo");
      sKeys.put(11, "name");
      sKeys.put(13, "privateTorrent");
      sKeys.put(16, "sequential");
      sKeys.put(19, "path");
      sKeys.put(20, "sequentialDownload");
      // "comment" (2) and "comments" (21) are separate ids with separate names. Lookups are by
      // exact id, so one never stands in for the other; the same holds for "sequential" (16) and
      // "sequentialDownload" (20).
      sKeys.put(21, "comments");
      sKeys.put(22, "ignoreFreeSpace");
      sKeys.put(23, "startSeed");
      sKeys.put(24, "freeSpace");
      sKeys.put(25, "torrent");
      sKeys.put(26, "torrentInfo");
      sKeys.put(27, "trackerUrls");
      sKeys.put(29, "viewModel");
      sKeys.put(30, "webSeedUrls");
    }
  }

  /**
   * Holder class for the tag-to-resource-id map, built the first time getLayoutId is called with a
   * non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings the switch in getDataBinder compares against, 46 of them, one
     * per local code. A tag accepted by a case but missing here would make getLayoutId return 0
     * for it.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(46);

    static {
      // Each value is the same R.layout id used as a key in layoutIds. That is why getLayoutId's
      // result can be passed straight back to getDataBinder as its layoutId.
      sKeys.put("layout/abc_screen_0", com.free.all.movie.download.R.layout.abc_screen);
      sKeys.put("layout/activity_add_torrent_0", com.free.all.movie.download.R.layout.activity_add_torrent);
      sKeys.put("layout/activity_ads_0", com.free.all.movie.download.R.layout.activity_ads);
      sKeys.put("layout/activity_filemanager_dialog_0", com.free.all.movie.download.R.layout.activity_filemanager_dialog);
      sKeys.put("layout/activity_main_0", com.free.all.movie.download.R.layout.activity_main);
      sKeys.put("layout/ad_0", com.free.all.movie.download.R.layout.ad);
      sKeys.put("layout/add_torrent_info_0", com.free.all.movie.download.R.layout.add_torrent_info);
      sKeys.put("layout/dialog_add_feed_channel_0", com.free.all.movie.download.R.layout.dialog_add_feed_channel);
      sKeys.put("layout/dialog_add_link_0", com.free.all.movie.download.R.layout.dialog_add_link);
      sKeys.put("layout/dialog_create_torrent_0", com.free.all.movie.download.R.layout.dialog_create_torrent);
      sKeys.put("layout/dialog_error_0", com.free.all.movie.download.R.layout.dialog_error);
      sKeys.put("layout/fragment_add_torrent_files_0", com.free.all.movie.download.R.layout.fragment_add_torrent_files);
      sKeys.put("layout/fragment_add_torrent_info_0", com.free.all.movie.download.R.layout.fragment_add_torrent_info);
      sKeys.put("layout/fragment_detail_torrent_0", com.free.all.movie.download.R.layout.fragment_detail_torrent);
      sKeys.put("layout/fragment_detail_torrent_files_0", com.free.all.movie.download.R.layout.fragment_detail_torrent_files);
      sKeys.put("layout/fragment_detail_torrent_info_0", com.free.all.movie.download.R.layout.fragment_detail_torrent_info);
      sKeys.put("layout/fragment_detail_torrent_peer_list_0", com.free.all.movie.download.R.layout.fragment_detail_torrent_peer_list);
      sKeys.put("layout/fragment_detail_torrent_pieces_0", com.free.all.movie.download.R.layout.fragment_detail_torrent_pieces);
      sKeys.put("layout/fragment_detail_torrent_state_0", com.free.all.movie.download.R.layout.fragment_detail_torrent_state);
      sKeys.put("layout/fragment_detail_torrent_tracker_list_0", com.free.all.movie.download.R.layout.fragment_detail_torrent_tracker_list);
      sKeys.put("layout/fragment_feed_0", com.free.all.movie.download.R.layout.fragment_feed);
      sKeys.put("layout/fragment_feed_items_0", com.free.all.movie.download.R.layout.fragment_feed_items);
      sKeys.put("layout/fragment_main_0", com.free.all.movie.download.R.layout.fragment_main);
      sKeys.put("layout/item_feed_channel_list_0", com.free.all.movie.download.R.layout.item_feed_channel_list);
      sKeys.put("layout/item_feed_items_list_0", com.free.all.movie.download.R.layout.item_feed_items_list);
      sKeys.put("layout/item_log_list_0", com.free.all.movie.download.R.layout.item_log_list);
      sKeys.put("layout/item_peers_list_0", com.free.all.movie.download.R.layout.item_peers_list);
      sKeys.put("layout/item_torrent_content_file_0", com.free.all.movie.download.R.layout.item_torrent_content_file);
      sKeys.put("layout/item_torrent_downloadable_file_0", com.free.all.movie.download.R.layout.item_torrent_downloadable_file);
      sKeys.put("layout/item_torrent_list_0", com.free.all.movie.download.R.layout.item_torrent_list);
      sKeys.put("layout/item_trackers_list_0", com.free.all.movie.download.R.layout.item_trackers_list);
      sKeys.put("layout/layout_list_0", com.free.all.movie.download.R.layout.layout_list);
      sKeys.put("layout/lib_main_0", com.free.all.movie.download.R.layout.lib_main);
      sKeys.put("layout/list_main_0", com.free.all.movie.download.R.layout.list_main);
      sKeys.put("layout/movie_detail_0", com.free.all.movie.download.R.layout.movie_detail);
      sKeys.put("layout/movie_main_0", com.free.all.movie.download.R.layout.movie_main);
      sKeys.put("layout/person_detail_0", com.free.all.movie.download.R.layout.person_detail);
      sKeys.put("layout/play_screen_0", com.free.all.movie.download.R.layout.play_screen);
      sKeys.put("layout/result_list_0", com.free.all.movie.download.R.layout.result_list);
      sKeys.put("layout/result_screen_0", com.free.all.movie.download.R.layout.result_screen);
      sKeys.put("layout/search_0", com.free.all.movie.download.R.layout.search);
      sKeys.put("layout/search2_0", com.free.all.movie.download.R.layout.search2);
      sKeys.put("layout/splash_activity_0", com.free.all.movie.download.R.layout.splash_activity);
      sKeys.put("layout/start_0", com.free.all.movie.download.R.layout.start);
      sKeys.put("layout/video_list_0", com.free.all.movie.download.R.layout.video_list);
      // Last entry. Every tag here ends in "_0" and matches the string in its switch case
      // character for character; any change to one must be made to the other.
      sKeys.put("layout/video_screen_0", com.free.all.movie.download.R.layout.video_screen);
    }
  }
}

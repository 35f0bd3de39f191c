/*
 * Adds torrents through AddTorrentViewModel, opens DetailTorrentActivity on the stored hash and
 * reads the values on each ViewPager page. addTorrentFile bencodes a two-file .torrent whose first
 * file alone is on disk, so progress and piece counts are partial but exactly known. open waits
 * for the title, page switches tabs and returns that fragment's view, and after reads the value
 * that follows a label. The tests cover all six pages plus renaming, sequential download and
 * moving the save folder, then a magnet without metadata, then the BindingAdapterUtils and
 * TimeFormatUtils formatters.
 */
package org.pridevex.libretorrent.ui.detailtorrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.free.all.movie.download.Screens;
import com.free.all.movie.download.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pridevex.libretorrent.common.binding.BindingAdapterUtils;
import org.pridevex.libretorrent.common.binding.TimeFormatUtils;
import org.pridevex.libretorrent.core.PieceHasher;
import org.pridevex.libretorrent.core.TorrentFiles;
import org.pridevex.libretorrent.core.model.data.metainfo.Bencode;
import org.pridevex.libretorrent.core.storage.AppDatabase;
import org.pridevex.libretorrent.ui.addtorrent.AddTorrentViewModel;
import org.pridevex.libretorrent.ui.filemanager.FileManagerDialog;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A torrent's detail pages, for a torrent from a .torrent file and one from a magnet link. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DetailTorrentTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void closeDatabase() throws Exception {
        // Runs after every test, since each one stores a torrent through AddTorrentViewModel.
        org.pridevex.libretorrent.TestDatabase.reset();
    }

    /** Two files, the first of them (5 of the 9 pieces of 16 bytes) on disk; returns the hash. */
    private String addTorrentFile(File saveDir) throws Exception {
        // The source files sit in the cache dir only so they can be hashed; the save dir receives
        // one.bin alone.
        File source = new File(context.getCacheDir(), "src/Album");
        new File(source, "cd2").mkdirs();
        byte[] one = new byte[70], two = new byte[60];
        Arrays.fill(one, (byte) 1);
        Arrays.fill(two, (byte) 2);
        Files.write(new File(source, "one.bin").toPath(), one);
        Files.write(new File(source, "cd2/two.bin").toPath(), two);
        // Hashes 130 bytes in 16-byte pieces: 130/16 is 8.125, so there are 9 pieces, the last of
        // them 2 bytes.
        byte[] pieces = PieceHasher.hash(List.of(new File(source, "one.bin"), new File(source, "cd2/two.bin")), List.of(70L, 60L), 16, null);
        // LinkedHashMap keeps insertion order, and the keys are put in the sorted order bencode
        // dictionaries require, e.g. announce, comment, created by, creation date, info.
        Map<String, Object> f1 = new LinkedHashMap<>(), f2 = new LinkedHashMap<>(), info = new LinkedHashMap<>(), top = new LinkedHashMap<>();
        f1.put("length", 70L);
        f1.put("path", List.of("one.bin"));
        f2.put("length", 60L);
        f2.put("path", List.of("cd2", "two.bin"));
        info.put("files", List.of(f1, f2));
        info.put("name", "Album");
        info.put("piece length", 16L);
        info.put("pieces", pieces);
        top.put("announce", "http://tracker.example/announce");
        top.put("comment", "two discs");
        top.put("created by", "test maker");
        top.put("creation date", 1700000000L);
        top.put("info", info);
        File torrent = new File(context.getCacheDir(), "album.torrent");
        Files.write(torrent.toPath(), Bencode.encode(top));
        // Only one.bin is copied into saveDir/Album. It covers bytes 0 to 69, so pieces 0 to 3
        // (bytes 0 to 63) are whole, while piece 4 (bytes 64 to 79) still needs the first 10 bytes
        // of two.bin.
        new File(saveDir, "Album").mkdirs();
        Files.write(new File(saveDir, "Album/one.bin").toPath(), one);
        AddTorrentViewModel add = new AddTorrentViewModel();
        add.decode(context, "file://" + torrent.getPath());
        add.setDir(saveDir);
        return add.add(context).id;
    }

    private Activity open(String hash) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailTorrentActivity.class).putExtra(DetailTorrentActivity.EXTRA_HASH, hash);
        Activity detail = Robolectric.buildActivity(DetailTorrentActivity.class, intent).setup().get();
        String name = AppDatabase.getInstance(context).torrentDao().getTorrent(hash).name;
        // The page fills in asynchronously, so a title equal to the stored name marks it as ready.
        Screens.waitFor(() -> name.equals(((AppCompatActivity) detail).getSupportActionBar().getTitle()), 10000);
        return detail;
    }

    private static View page(Activity detail, int index) {
        ViewPager pager = detail.findViewById(R.id.fragment_viewpager);
        // Idling the main looper lets the pager attach the chosen fragment; the fragment list
        // index is taken to match the tab index.
        pager.setCurrentItem(index);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        return ((androidx.fragment.app.FragmentActivity) detail).getSupportFragmentManager().getFragments().get(index).getView();
    }

    /** The value shown right after a label. */
    private static String after(View page, int labelId) {
        // Each label is followed directly by its value view in the same parent, so the value is
        // the next child index.
        View label = page.findViewById(labelId);
        android.view.ViewGroup parent = (android.view.ViewGroup) label.getParent();
        return ((TextView) parent.getChildAt(parent.indexOfChild(label) + 1)).getText().toString();
    }

    @Test
    public void everyPageShowsTheTorrentsOwnValues() throws Exception {
        File saveDir = context.getExternalFilesDir("downloads");
        String hash = addTorrentFile(saveDir);
        // The @Config screen, 360 by 640 dp, together with native graphics, gives the tab titles a
        // real measured width for the one-line check that follows.
        Activity detail = open(hash);
        // each tab's title shows whole
        for (TextView title : Screens.views(detail.findViewById(R.id.tab_layout), TextView.class)) assertEquals(1, title.getLineCount());
        View info = page(detail, 0);
        assertEquals("Album", after(info, R.id.name1));
        assertEquals(saveDir.getPath(), after(info, R.id.save_path1));
        // 70 + 60 bytes gives 130 B.
        assertEquals("130 B", after(info, R.id.size1));
        assertEquals("2", after(info, R.id.file_count1));
        assertEquals(hash, after(info, R.id.hash_sum1));
        assertEquals("two discs", after(info, R.id.header_comment));
        assertEquals("test maker", after(info, R.id.header_torrent_created_in_program));

        // rename and sequential are saved and show in the list
        info.findViewById(R.id.edit_name_button).performClick();
        // The rename dialog is the latest one, and its first EditText takes the new name; the
        // stored name is polled because saving is not immediate.
        AlertDialog rename = (AlertDialog) ShadowDialog.getLatestDialog();
        Screens.views(rename.getWindow().getDecorView(), EditText.class).get(0).setText("Album 2");
        rename.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.waitFor(() -> "Album 2".equals(AppDatabase.getInstance(context).torrentDao().getTorrent(hash).name), 10000);
        // The first CheckBox on the info page is taken as sequential download.
        Screens.views(info, CheckBox.class).get(0).performClick();
        assertTrue(TorrentFiles.sequential(context, hash));

        View state = page(detail, 1);
        // A torrent just added and without peers shows zero speeds, an infinite ETA and no seeds.
        assertEquals("\u2193 0 B/s  \u2191 0 B/s", after(state, R.id.speed1));
        assertEquals("\u221e", after(state, R.id.ETA1));
        assertEquals("0 (0)", after(state, R.id.seeds1));

        View filesPage = page(detail, 2);
        // Both files count as selected, so the selected size is the whole 130 B.
        assertEquals("Selected: 130 B", ((TextView) filesPage.findViewById(R.id.files_size)).getText().toString());
        RecyclerView files = filesPage.findViewById(R.id.files_list);
        assertEquals(2, files.getAdapter().getItemCount());
        // Row names carry the torrent's folder, Album/. In row 0, one.bin's whole pieces cover 64
        // of its 70 bytes, and 64/70 is 91.4%, shown as 91%.
        assertEquals("Album/cd2/two.bin", ((TextView) Screens.row(files, 1).findViewById(R.id.name)).getText().toString());
        // one.bin's last 6 bytes lie in a piece that also needs two.bin
        assertEquals("64 B / 70 B (91%)", ((TextView) Screens.row(files, 0).findViewById(R.id.status)).getText().toString());

        RecyclerView trackers = page(detail, 3).findViewById(R.id.tracker_list_view);
        // The single announce URL is the only tracker.
        assertEquals(1, trackers.getAdapter().getItemCount());
        assertEquals("http://tracker.example/announce", ((TextView) Screens.row(trackers, 0).findViewById(R.id.url)).getText().toString());

        View peers = page(detail, 4);
        assertEquals(View.VISIBLE, peers.findViewById(R.id.empty_view_peer_list).getVisibility());

        // Pieces 0 to 3 are complete out of 9, hence 4/9.
        assertEquals("4/9", after(page(detail, 5), R.id.pieces_count1));

        // another save folder: the files move there, the page shows it and the pieces still count
        File other = context.getExternalFilesDir("moved");
        info.findViewById(R.id.folder_chooser_button).performClick();
        Intent choose = Shadows.shadowOf(detail).getNextStartedActivity();
        // The chooser started must be FileManagerDialog, and its result points the torrent at the
        // new folder.
        assertEquals(FileManagerDialog.class.getName(), choose.getComponent().getClassName());
        Shadows.shadowOf(detail).receiveResult(choose, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(other)));
        Screens.waitFor(() -> other.getPath().equals(after(info, R.id.save_path1)), 10000);
        // After the move, the stored path, the file on disk and the piece count read at the new
        // place all agree, still 4/9.
        assertEquals(other.getPath(), AppDatabase.getInstance(context).torrentDao().getTorrent(hash).downloadPath.getPath());
        assertTrue(new File(other, "Album/one.bin").exists());
        assertEquals("4/9", after(page(detail, 5), R.id.pieces_count1));
    }

    @Test
    public void aMagnetWithoutMetadataShowsNoFiles() throws Exception {
        AddTorrentViewModel add = new AddTorrentViewModel();
        add.decode(context, "magnet:?xt=urn:btih:C490CA2299AAA66ECB3B75D4EF77A69BD269E406&dn=Iron+Signal&tr=udp%3A%2F%2Ft.example%3A1337");
        add.setDir(context.getExternalFilesDir("downloads"));
        String hash = add.add(context).id;
        Activity detail = open(hash);
        View files = page(detail, 2);
        assertEquals(View.GONE, files.findViewById(R.id.files_list).getVisibility());
        RecyclerView trackers = page(detail, 3).findViewById(R.id.tracker_list_view);
        assertEquals("udp://t.example:1337", ((TextView) Screens.row(trackers, 0).findViewById(R.id.url)).getText().toString());
    }

    @Test
    public void formattingRules() {
        // 2000 B/s shows as 2.00 kB/s, so a kB here is 1000 bytes.
        assertEquals("\u2193 2.00 kB/s  \u2191 0 B/s", BindingAdapterUtils.formatSpeed(context, 2000, 0));
        assertEquals("500 B / 1.00 kB (50%)", BindingAdapterUtils.formatDownloading(context, 500, 1000, 50));
        // 3661 s is 1 h, 1 min and 1 s, giving 1:01:01, while the elapsed-time form shows 59 s as
        // 00:59.
        assertEquals("1:01:01", BindingAdapterUtils.formatEta(context, 3661));
        assertEquals("00:59", TimeFormatUtils.formatElapsedTime(context, 59));
        // 16000-byte pieces show as 16.00 kB after the count.
        assertEquals("3/8 \u00d7 16.00 kB", BindingAdapterUtils.formatPieces(context, 3, 8, 16000));
    }
}

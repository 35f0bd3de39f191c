/*
 * Runs the add-torrent flow through real activities under Robolectric in three ways: from a search
 * result's magnet via the clipboard and the torrent section, from a .torrent picked in the file
 * manager, and from a malformed link typed into the add-link dialog. Each next screen is reached
 * by reading the intent the current activity started and building that activity. File-manager
 * results are handed back with receiveResult. Stored outcomes are read from the app's AppDatabase
 * singleton, which the @After hook resets so each test starts with an empty table.
 */
package org.pridevex.libretorrent.ui.addtorrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.free.all.movie.download.Screens;
import com.free.all.movie.download.R;
import com.free.all.movie.download.ResultActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pridevex.libretorrent.core.TorrentFiles;
import org.pridevex.libretorrent.core.model.data.entity.Torrent;
import org.pridevex.libretorrent.core.model.data.metainfo.Bencode;
import org.pridevex.libretorrent.core.model.data.metainfo.TorrentMetaInfo;
import org.pridevex.libretorrent.core.storage.AppDatabase;
import org.pridevex.libretorrent.ui.detailtorrent.DetailTorrentActivity;
import org.pridevex.libretorrent.ui.filemanager.FileManagerDialog;
import org.pridevex.libretorrent.ui.main.MainActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Adding a torrent from a search result's magnet link, from a .torrent file, and a broken link. */
@RunWith(RobolectricTestRunner.class)
public class AddTorrentTest {

    @After
    public void closeDatabase() throws Exception {
        org.pridevex.libretorrent.TestDatabase.reset();
    }

    private static AppDatabase db() {
        // This is the same singleton the activities write to, so rows they add are visible here.
        return AppDatabase.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * Follows from the given screen to the add screen it started. It then waits up to 10 seconds
     * for decoding to end either way: the info tab shows a hash, or a dialog such as the error one
     * is showing. Callers check which of the two happened.
     */
    private static Activity added(Activity from) throws Exception {
        Activity add = Screens.next(from);
        assertEquals(AddTorrentActivity.class, add.getClass());
        Screens.waitFor(() -> !text(add.findViewById(R.id.viewpager), R.id.torrent_hash_value).isEmpty()
                || (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()), 10000);
        return add;
    }

    /** The shown check box with the given text. */
    static CheckBox box(View root, String text) {
        // Searches the whole tree under root by exact label and returns the first match in the
        // order Screens.views gives.
        for (CheckBox box : Screens.views(root, CheckBox.class)) if (box.getText().toString().equals(text)) return box;
        // Fails the test when no box carries that label.
        throw new AssertionError("no box " + text);
    }

    private static String text(View root, int id) {
        // Assumes the view with that id is a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void aTappedResultOpensTheAddScreenAndAddPutsItInTheList() throws Exception {
        Screens.home();
        // The search term is passed in the NAME extra.
        Intent search = new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class).putExtra("NAME", "debian");
        Activity results = Robolectric.buildActivity(ResultActivity.class, search).setup().get();
        RecyclerView list = Screens.list(results);
        // Tapping a result copies its magnet to the clipboard and starts the torrent section.
        Screens.row(list, 0).findViewById(R.id.main_linear).performClick();
        ClipboardManager clipboard = (ClipboardManager) results.getSystemService(Context.CLIPBOARD_SERVICE);
        String magnet = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // The copied link is a magnet whose dn carries the result name, URL-encoded with + for
        // spaces.
        assertTrue(magnet, magnet.startsWith("magnet:?xt=urn:btih:") && magnet.contains("dn=Debian+12+netinst"));
        Activity section = Screens.next(results);
        // The section receives the same magnet in its result extra.
        assertEquals(magnet, section.getIntent().getStringExtra("result"));
        Activity add = added(section);
        View info = add.findViewById(R.id.viewpager);
        assertEquals("Debian 12 netinst", text(info, R.id.torrent_name_edit));
        // For this result the test expects the shown hash to be the hex SHA-1 of the name's bytes.
        // The name is ASCII, so the default charset does not change those bytes.
        String hash = TorrentMetaInfo.hex(TorrentMetaInfo.sha1("Debian 12 netinst".getBytes()));
        assertEquals(hash, text(info, R.id.torrent_hash_value));
        Shadows.shadowOf(add).clickMenuItem(R.id.add_torrent_menu);
        // Adding finishes the add screen.
        assertTrue(add.isFinishing());
        Torrent stored = db().torrentDao().getTorrent(hash);
        assertEquals("Debian 12 netinst", stored.name);
        // A magnet has no metadata yet, so the stored torrent is marked as still fetching it.
        assertTrue(stored.downloadingMetadata);
        // A fresh section builds its list from the table, so the new torrent must appear there.
        Activity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView torrents = again.findViewById(R.id.torrent_list);
        Screens.waitFor(() -> torrents.getAdapter().getItemCount() == 1, 10000);
    }

    /** A real two-file .torrent for the test. */
    static byte[] torrentFile() {
        // Keys go into each LinkedHashMap in sorted byte order, the order bencode dictionaries
        // use, so the encoded bytes are well formed whether or not encode sorts them.
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("length", 3L);
        a.put("path", List.of("a.txt"));
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("length", 70000L);
        b.put("path", List.of("docs", "b.pdf"));
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("files", List.of(a, b));
        info.put("name", "Holiday Pack");
        // 3 + 70000 = 70003 bytes in 32768-byte pieces make 3 pieces, so pieces holds three
        // 20-byte hashes, 60 bytes in all.
        info.put("piece length", 32768L);
        info.put("pieces", new byte[60]);
        Map<String, Object> top = new LinkedHashMap<>();
        top.put("announce", "http://tracker.example/announce");
        top.put("comment", "made for the test");
        top.put("info", info);
        return Bencode.encode(top);
    }

    @Test
    public void aTorrentFilePickedInTheFileManagerShowsItsContentAndUntickedFilesAreKept() throws Exception {
        byte[] data = torrentFile();
        File dir = Environment.getExternalStorageDirectory();
        // Written at the external storage root so the file manager can list it by name.
        Files.write(new File(dir, "holiday.torrent").toPath(), data);
        Activity section = Robolectric.buildActivity(MainActivity.class).setup().get();
        Shadows.shadowOf(section).clickMenuItem(R.id.open_file_menu);
        // The open-file menu starts the file manager for a result. That intent is used both to
        // build the manager and to hand its result back.
        Intent pick = Shadows.shadowOf(section).getNextStartedActivity();
        Activity manager = Robolectric.buildActivity(FileManagerDialog.class, pick).setup().get();
        RecyclerView files = manager.findViewById(R.id.file_list);
        View row = null;
        for (int i = 0; i < files.getAdapter().getItemCount(); i++) {
            View r = Screens.row(files, i);
            // Rows are plain TextViews holding the file name. If several rows match, the last one
            // wins.
            if (((TextView) r).getText().toString().equals("holiday.torrent")) row = r;
        }
        row.performClick();
        // The manager's result is delivered to the section as the answer to that request, which
        // opens the add screen.
        Shadows.shadowOf(section).receiveResult(pick, Activity.RESULT_OK, Shadows.shadowOf(manager).getResultIntent());
        Activity add = added(section);
        View info = add.findViewById(R.id.viewpager);
        assertEquals("Holiday Pack", text(info, R.id.torrent_name_edit));
        assertEquals(TorrentMetaInfo.fromTorrent(data).sha1Hash, text(info, R.id.torrent_hash_value));
        // The info tab shows the name, the same hash the decoder gives, the file count and the
        // comment.
        assertEquals("2", text(info, R.id.torrent_file_count));
        assertEquals("made for the test", text(info, R.id.torrent_comment_value));

        // another save folder changes the path and the free space
        File other = RuntimeEnvironment.getApplication().getExternalFilesDir(null);
        add.findViewById(R.id.folder_chooser_button).performClick();
        Intent chooseDir = Shadows.shadowOf(add).getNextStartedActivity();
        // EXTRA_START makes the chooser open in the app's external files folder, and the select
        // menu item returns that folder.
        Activity dirs = Robolectric.buildActivity(FileManagerDialog.class, chooseDir.putExtra(FileManagerDialog.EXTRA_START, other.getPath())).setup().get();
        Shadows.shadowOf(dirs).clickMenuItem(R.id.file_manager_select);
        Shadows.shadowOf(add).receiveResult(chooseDir, Activity.RESULT_OK, Shadows.shadowOf(dirs).getResultIntent());
        // The path label changes asynchronously, so the test waits for it.
        Screens.waitFor(() -> text(info, R.id.torrent_save_path).equals(other.getPath()), 10000);
        assertTrue(text(info, R.id.torrent_free_space).startsWith("Free space: "));
        // Turns sequential download on for this torrent.
        box(info, "Sequential download").performClick();

        // the Files tab lists both; the second is unticked
        ((ViewPager) add.findViewById(R.id.viewpager)).setCurrentItem(1);
        // The Files tab loads on its own. Its size label being shown means the list is ready.
        Screens.waitFor(() -> Screens.shown(add, R.id.files_size), 10000);
        RecyclerView fileList = Screens.list(add);
        assertEquals(2, fileList.getAdapter().getItemCount());
        View second = Screens.row(fileList, 1);
        // List names join the torrent name with the file's path parts.
        assertEquals("Holiday Pack/docs/b.pdf", ((TextView) second.findViewById(R.id.name)).getText().toString());
        // Unticks the second file.
        second.findViewById(R.id.selected).performClick();
        Shadows.shadowOf(add).clickMenuItem(R.id.add_torrent_menu);
        // The decoder's hash identifies the stored torrent in the checks below.
        String hash = TorrentMetaInfo.fromTorrent(data).sha1Hash;
        // the same torrent again, all ticked and not sequential, is refused and changes none of the first one's choices
        Intent same = new Intent(RuntimeEnvironment.getApplication(), AddTorrentActivity.class)
                .putExtra(AddTorrentActivity.EXTRA_LINK, "file://" + new File(dir, "holiday.torrent").getPath());
        Activity twice = Robolectric.buildActivity(AddTorrentActivity.class, same).setup().get();
        // Waits until this second add screen has decoded the same file.
        Screens.waitFor(() -> hash.equals(text(twice.findViewById(R.id.viewpager), R.id.torrent_hash_value)), 10000);
        Shadows.shadowOf(twice).clickMenuItem(R.id.add_torrent_menu);
        // Adding a torrent whose hash is already stored is refused with this message.
        assertEquals("The torrent can't be added", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // The stored row keeps the folder chosen the first time.
        assertEquals(other.getPath(), db().torrentDao().getTorrent(hash).downloadPath.getPath());
        // The file choice stored for this hash, over 2 files, is still first ticked and second
        // unticked.
        assertEquals("[true, false]", Arrays.toString(TorrentFiles.selected(RuntimeEnvironment.getApplication(), hash, 2)));
        // the detail page shows the ticked box
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DetailTorrentActivity.class).putExtra(DetailTorrentActivity.EXTRA_HASH, hash);
        Activity detail = Robolectric.buildActivity(DetailTorrentActivity.class, open).setup().get();
        // The title is set once the stored torrent has loaded.
        Screens.waitFor(() -> "Holiday Pack".equals(((AppCompatActivity) detail).getSupportActionBar().getTitle()), 10000);
        // The sequential setting comes from the first add, not the second.
        assertTrue(box(detail.findViewById(R.id.fragment_viewpager), "Sequential download").isChecked());
    }

    @Test
    public void aBrokenLinkSaysSoAndAddsNothing() throws Exception {
        Activity section = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The add-link menu shows a dialog with a link field.
        Shadows.shadowOf(section).clickMenuItem(R.id.add_link_menu);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.link)).setText("magnet:?xt=urn:btih:not-a-hash");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Returns once a dialog is showing, since no hash ever appears.
        added(section);
        AlertDialog error = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog now showing is a new one, not the leftover link dialog.
        assertNotEquals(dialog, error);
        assertTrue(((TextView) error.findViewById(android.R.id.message)).getText().toString().startsWith("Can't add magnet:"));
        // The error dialog's expandable section holds the exception text as its first child.
        String trace = ((TextView) ((ViewGroup) error.findViewById(R.id.expandable_layout)).getChildAt(0)).getText().toString();
        assertTrue(trace, trace.contains("IllegalArgumentException"));
        // Nothing was stored.
        assertEquals(0, db().torrentDao().getAllTorrents().size());
    }
}

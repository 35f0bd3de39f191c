/*
 * Drives the torrent section end to end under Robolectric. It first opens the section from the
 * home tile and checks the empty view. It then fills the torrent table both directly through the
 * DAO and through the add-torrent view model, and checks that the list rows, their open, pause and
 * remove actions, and the stored state all follow. The activities and the test share the
 * process-wide AppDatabase, so a row action's writes can be read back through the same DAO.
 */
package org.pridevex.libretorrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.free.all.movie.download.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.pridevex.libretorrent.core.TorrentBuilder;
import org.pridevex.libretorrent.core.model.data.entity.Torrent;
import org.pridevex.libretorrent.core.storage.AppDatabase;
import org.pridevex.libretorrent.ui.addtorrent.AddTorrentViewModel;
import org.pridevex.libretorrent.ui.main.MainActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;

/** The torrent section: its screen, the list of stored torrents and the row actions. */
@RunWith(RobolectricTestRunner.class)
public class TorrentSectionTest {

    private static RecyclerView list(Activity section) {
        return section.findViewById(R.id.torrent_list);
    }

    @org.junit.After
    public void closeDatabase() throws Exception {
        // Runs after each test, including a failing one, so an open database never carries into
        // the next test.
        org.pridevex.libretorrent.TestDatabase.reset();
    }

    /**
     * Hash of the torrent inserted directly. It is used to find that torrent in the table and in
     * the intent a row click starts.
     */
    private static final String HASH = "c490ca2299aaa66ecb3b75d4ef77a69bd269e406";

    private static Torrent torrent(String hash, String name) {
        // Builds a stored torrent whose magnet is formed from the hash, saved under a fixed
        // download folder. The boolean and the epoch-millisecond value are passed as they stand.
        return new Torrent(hash, "magnet:?xt=urn:btih:" + hash, Uri.parse("file:///sdcard/Download"), name, false, 1700000000000L);
    }

    @Test
    public void theTorrentsTileOpensTheSectionWithItsEmptyView() throws Exception {
        // Tile 4 must land on MainActivity with the title Torrents.
        Activity section = com.free.all.movie.download.Screens.tile(4);
        assertEquals(MainActivity.class, section.getClass());
        assertEquals("Torrents", ((androidx.appcompat.app.AppCompatActivity) section).getSupportActionBar().getTitle());
        // Lets queued main-thread work run, so the list's empty state is applied before visibility
        // is checked.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, section.findViewById(R.id.empty_view_torrent_list).getVisibility());
        assertEquals(View.GONE, list(section).getVisibility());
    }

    @Test
    public void storedTorrentsShowAndPauseResumeAndRemoveSurviveARestart() throws Exception {
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        // This is the same instance the activity uses, since both go through getInstance.
        AppDatabase db = AppDatabase.getInstance(context);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Activity section = controller.get();
        // Added after the screen is already up, so the list can only show it by following changes
        // to the table, not by loading at creation.
        db.torrentDao().addTorrent(torrent(HASH, "First torrent"));
        // a one-file torrent of five 16 KiB pieces (the last one short) on disk, its third piece damaged
        File data = new File(context.getCacheDir(), "data/clip.bin");
        data.getParentFile().mkdirs();
        // 70000 bytes in 16384-byte pieces make four full pieces and a fifth of 4464 bytes. The
        // .torrent is built from these clean bytes.
        byte[] bytes = new byte[70000];
        Files.write(data.toPath(), bytes);
        TorrentBuilder builder = new TorrentBuilder();
        builder.source = data;
        File file = new File(context.getCacheDir(), "clip.torrent");
        Files.write(file.toPath(), builder.build(null));
        // Changes the byte at offset 32768, the start of the third piece, after the .torrent was
        // built, so that piece no longer matches its stored hash.
        bytes[2 * 16384] = 1;
        Files.write(data.toPath(), bytes);
        AddTorrentViewModel add = new AddTorrentViewModel();
        add.decode(context, Uri.fromFile(file).toString());
        add.setDir(data.getParentFile());
        // Decodes the file, points the save folder at the directory already holding the data, then
        // adds. The progress checked below shows the existing file was read.
        add.add(context);
        // the list follows the table
        RecyclerView list = list(section);
        // Waits up to 10 seconds for both rows. The torrent inserted directly is row 0.
        com.free.all.movie.download.Screens.waitFor(() -> list.getAdapter().getItemCount() == 2, 10000);
        View first = com.free.all.movie.download.Screens.row(list, 0);
        assertEquals("First torrent", ((TextView) first.findViewById(R.id.name)).getText().toString());
        assertEquals("Queued", ((TextView) first.findViewById(R.id.status)).getText().toString());

        first.performClick();
        // A row click starts the detail screen with the torrent's hash as its extra.
        assertEquals(HASH, org.robolectric.Shadows.shadowOf(section).getNextStartedActivity()
                .getStringExtra(org.pridevex.libretorrent.ui.detailtorrent.DetailTorrentActivity.EXTRA_HASH));
        first.findViewById(R.id.pause).performClick();
        // The pause button writes manuallyPaused to the stored row.
        assertTrue(db.torrentDao().getTorrent(HASH).manuallyPaused);
        View second = com.free.all.movie.download.Screens.row(list, 1);
        // Three good full pieces plus the 4464-byte last one give 53616 bytes, that is 70000 minus
        // the bad 16384, shown as 53.62 kB with 1000-byte kB. The 80% is 4 of 5 pieces; the byte
        // ratio would round to 77%.
        assertEquals("53.62 kB / 70.00 kB (80%)", ((TextView) second.findViewById(R.id.download_counter)).getText().toString());
        assertEquals(80, ((ProgressBar) second.findViewById(R.id.progress)).getProgress());
        // A long press asks for confirmation before removing the second torrent, and the positive
        // button confirms it.
        second.performLongClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the main-thread work queued by the removal run before the screen is torn down.
        ShadowLooper.idleMainLooper();

        // Destroys the first activity and builds a new one, so the rows and the pause state must
        // come from the stored table, not from the old screen.
        controller.pause().stop().destroy();
        Activity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list2 = list(again);
        com.free.all.movie.download.Screens.waitFor(() -> list2.getAdapter().getItemCount() == 1, 10000);
        View row = com.free.all.movie.download.Screens.row(list2, 0);
        // manuallyPaused survived the restart, so the row reads Paused.
        assertEquals("Paused", ((TextView) row.findViewById(R.id.status)).getText().toString());
        // The same button on a paused row resumes it and clears the flag.
        row.findViewById(R.id.pause).performClick();
        assertFalse(db.torrentDao().getTorrent(HASH).manuallyPaused);
        // Only the directly added torrent remains, so the removal was stored too.
        assertEquals(1, db.torrentDao().getAllTorrents().size());
    }
}

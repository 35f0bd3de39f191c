/*
 * Drives the create-torrent dialog, opened from MainActivity's menu in a Robolectric activity, and
 * checks the .torrent it writes. folder() builds the same Photos tree for each test. openDialog
 * opens the dialog, and create presses Create, answers the output-folder chooser with the cache
 * directory and returns the expected file. The first test decodes the result with TorrentMetaInfo
 * and recomputes its piece hashes by SHA-1. The second covers the refusal of an empty path and
 * choosing a single file through FileManagerDialog, and builderRules checks TorrentBuilder's skip
 * patterns without any UI.
 */
package org.pridevex.libretorrent.ui.createtorrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import com.free.all.movie.download.Screens;
import com.free.all.movie.download.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pridevex.libretorrent.core.TorrentBuilder;
import org.pridevex.libretorrent.core.TorrentFiles;
import org.pridevex.libretorrent.core.model.data.metainfo.TorrentMetaInfo;
import org.pridevex.libretorrent.core.storage.AppDatabase;
import org.pridevex.libretorrent.ui.filemanager.FileManagerDialog;
import org.pridevex.libretorrent.ui.main.MainActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;

/** Creating a .torrent from a folder made for the run, through the section's create dialog. */
@RunWith(RobolectricTestRunner.class)
public class CreateTorrentTest {
    @After
    public void closeDatabase() throws Exception {
        // Runs after every test; the first test leaves a seeded torrent behind, reached through
        // AppDatabase.getInstance.
        org.pridevex.libretorrent.TestDatabase.reset();
    }

    /**
     * Builds Photos under the app's external files dir: a.jpg of 40000 bytes (byte i, wrapping
     * every 256), b/c.jpg of 25000 bytes (i*7 cast to byte) and a 7-byte notes.txt. The two images
     * total 65000 bytes, which the piece checks below depend on, and mkdirs on b also creates
     * Photos itself.
     */
    private static File folder() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "Photos");
        new File(dir, "b").mkdirs();
        byte[] a = new byte[40000], c = new byte[25000];
        for (int i = 0; i < a.length; i++) a[i] = (byte) i;
        for (int i = 0; i < c.length; i++) c[i] = (byte) (i * 7);
        // Files.write truncates an existing file, so a second call gives the same contents.
        Files.write(new File(dir, "a.jpg").toPath(), a);
        Files.write(new File(dir, "b/c.jpg").toPath(), c);
        Files.write(new File(dir, "notes.txt").toPath(), "skip me".getBytes());
        return dir;
    }

    /**
     * The dialog may appear only after the click returns, so the newest dialog is polled for up to
     * 10 s until it is an AlertDialog.
     */
    private static AlertDialog openDialog(Activity section) {
        Shadows.shadowOf(section).clickMenuItem(R.id.create_menu);
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog, 10000);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Presses Create, chooses the cache folder for the .torrent and waits for the build: returns the file. */
    private static File create(Activity section, AlertDialog dialog, String name) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Create starts an activity to pick the output folder; that intent has to be taken from
        // the shadow before it can be answered with receiveResult.
        Intent out = Shadows.shadowOf(section).getNextStartedActivity();
        File outDir = RuntimeEnvironment.getApplication().getCacheDir();
        Shadows.shadowOf(section).receiveResult(out, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(outDir)));
        // The dialog closing marks the end of the build; callers pass the name they expect, the
        // source's name plus .torrent, e.g. Photos.torrent or a.jpg.torrent.
        Screens.waitFor(() -> !dialog.isShowing(), 10000);
        return new File(outDir, name);
    }

    @Test
    public void aFolderBecomesATorrentThatMatchesItsFilesAndSeeds() throws Exception {
        File source = folder();
        Activity section = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog dialog = openDialog(section);
        // The folder chooser is answered with a file: URI of the source, and the wait ends once
        // the path field shows that path.
        dialog.findViewById(R.id.folder_chooser_button).performClick();
        Intent chooser = Shadows.shadowOf(section).getNextStartedActivity();
        Shadows.shadowOf(section).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(source)));
        Screens.waitFor(() -> source.getPath().equals(((TextView) dialog.findViewById(R.id.file_or_dir_path)).getText().toString()), 10000);
        ((TextView) dialog.findViewById(R.id.layout_skip_files_edit)).setText("*.txt");
        ((TextView) dialog.findViewById(R.id.layout_tracker_urls_edit)).setText("http://t1.example/announce\nudp://t2.example:80");
        ((TextView) dialog.findViewById(R.id.layout_comments_edit)).setText("our photos");
        // Two options are reached by position as the last two children of the pieces spinner's
        // parent; the checks at the end expect them to turn on seeding and sequential download.
        // Spinner index 1 is expected to give 16384-byte pieces, asserted below.
        android.view.ViewGroup form = (android.view.ViewGroup) dialog.findViewById(R.id.pieces_size).getParent();
        ((android.widget.CheckBox) form.getChildAt(form.getChildCount() - 2)).setChecked(true);
        ((android.widget.CheckBox) form.getChildAt(form.getChildCount() - 1)).setChecked(true);
        ((android.widget.Spinner) dialog.findViewById(R.id.pieces_size)).setSelection(1);
        File made = create(section, dialog, "Photos.torrent");
        assertTrue(made.exists());

        TorrentMetaInfo meta = TorrentMetaInfo.fromTorrent(Files.readAllBytes(made.toPath()));
        // Only a.jpg and b/c.jpg are listed, in that order, because the *.txt skip pattern dropped
        // notes.txt; in a folder torrent each path carries the Photos prefix.
        assertEquals("Photos", meta.torrentName);
        assertEquals(Arrays.asList("Photos/a.jpg", "Photos/b/c.jpg"), Arrays.asList(meta.files.get(0).path, meta.files.get(1).path));
        assertEquals(2, meta.fileCount);
        assertEquals(Arrays.asList("http://t1.example/announce", "udp://t2.example:80"), meta.trackers);
        assertEquals("our photos", meta.comment);
        assertEquals(16384, meta.pieceLength);
        // an independent check of the piece hashes: SHA-1 over the files' bytes in order
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        all.writeBytes(Files.readAllBytes(new File(source, "a.jpg").toPath()));
        all.writeBytes(Files.readAllBytes(new File(source, "b/c.jpg").toPath()));
        byte[] bytes = all.toByteArray();
        // 65000 bytes in 16384-byte pieces: three full pieces cover 49152 bytes and a fourth holds
        // the remaining 15848, so 4 pieces and 80 bytes of hashes.
        assertEquals(4, meta.numPieces);
        for (int i = 0; i < 4; i++) {
            // Math.min trims the last piece to 15848 bytes; piece i's hash is bytes i*20 to
            // i*20+20 of pieceHashes, e.g. piece 3 at 60 to 80.
            byte[] piece = Arrays.copyOfRange(bytes, i * 16384, Math.min(bytes.length, (i + 1) * 16384));
            assertTrue(Arrays.equals(MessageDigest.getInstance("SHA-1").digest(piece), Arrays.copyOfRange(meta.pieceHashes, i * 20, i * 20 + 20)));
        }
        // start seeding listed it, with sequential download
        AppDatabase db = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
        // The torrent is looked up by its info-hash and polled, since it may be stored only after
        // create returns.
        Screens.waitFor(() -> db.torrentDao().getTorrent(meta.sha1Hash) != null, 10000);
        assertTrue(TorrentFiles.sequential(RuntimeEnvironment.getApplication(), meta.sha1Hash));
    }

    @Test
    public void anEmptyPathIsRefusedThenAFileChosenInTheFileManagerMakesAOneFileTorrent() throws Exception {
        File source = folder();
        Activity section = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog dialog = openDialog(section);
        // Pressing Create with no path chosen must show a toast, keep the dialog open and start no
        // folder chooser.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("Choose a file or a folder", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertNull(Shadows.shadowOf(section).getNextStartedActivity());
        TextInputLayout path = (TextInputLayout) dialog.findViewById(R.id.layout_file_or_dir_path);
        // The same message is also set as the path field's error, which choosing a file must
        // clear.
        assertEquals("Choose a file or a folder", path.getError().toString());

        // the file manager lists every file; the chosen one clears the error
        dialog.findViewById(R.id.file_chooser_button).performClick();
        Intent chooser = Shadows.shadowOf(section).getNextStartedActivity();
        // Robolectric does not launch started activities, so the file manager is built directly
        // from the chooser's intent plus a start folder.
        Activity manager = Robolectric.buildActivity(FileManagerDialog.class, chooser.putExtra(FileManagerDialog.EXTRA_START, source.getPath())).setup().get();
        RecyclerView files = manager.findViewById(R.id.file_list);
        // Photos holds three entries, a.jpg, the b folder and notes.txt, so nothing is filtered
        // out here.
        assertEquals(3, files.getAdapter().getItemCount());
        ((TextView) Screens.row(files, 1)).performClick();
        // The manager's result intent after the click is handed back as the chooser's answer; row
        // 1 is expected to be a.jpg, which the wait confirms.
        Shadows.shadowOf(section).receiveResult(chooser, Activity.RESULT_OK, Shadows.shadowOf(manager).getResultIntent());
        Screens.waitFor(() -> new File(source, "a.jpg").getPath().equals(((TextView) dialog.findViewById(R.id.file_or_dir_path)).getText().toString()), 10000);
        assertNull(path.getError());
        File made = create(section, dialog, "a.jpg.torrent");
        TorrentMetaInfo single = TorrentMetaInfo.fromTorrent(Files.readAllBytes(made.toPath()));
        // One file gives a one-file torrent: its path is the bare file name with no folder prefix,
        // and its size is the full 40000 bytes.
        assertEquals(1, single.fileCount);
        assertEquals("a.jpg", single.files.get(0).path);
        assertEquals(40000, single.files.get(0).size);
    }

    @Test
    public void builderRules() throws Exception {
        File source = folder();
        TorrentBuilder builder = new TorrentBuilder();
        builder.source = source;
        // Patterns are |-separated and, as asserted, match regardless of case (*.TXT drops
        // notes.txt) and against the file name, so c.?pg drops b/c.jpg.
        builder.skipFiles = "*.TXT|c.?pg";
        assertEquals(List.of("a.jpg"), builder.paths());
        // With no skip pattern every file is returned, relative to source with / separators, in
        // the order a.jpg, b/c.jpg, notes.txt.
        builder.skipFiles = null;
        assertEquals(List.of("a.jpg", "b/c.jpg", "notes.txt"), builder.paths());
    }
}

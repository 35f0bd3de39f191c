/*
 * Builds a .torrent from the form's params on the app's worker and reports through two LiveData
 * fields. state moves from UNKNOWN to BUILDING and then to FINISHED or ERROR, and progress holds a
 * percentage. build must be called on the main thread because it sets both values directly before
 * handing off; the worker posts every later update. A successful build writes the file and records
 * it in result. With start seeding it also adds the torrent through the add-screen view model,
 * using the source's parent as save folder.
 */
package org.pridevex.libretorrent.ui.createtorrent;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.free.all.movie.download.R;

import org.pridevex.libretorrent.core.TorrentBuilder;
import org.pridevex.libretorrent.core.logger.Log;
import org.pridevex.libretorrent.ui.addtorrent.AddTorrentViewModel;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** The create dialog's state: the builder's input, the build state and progress. */
public class CreateTorrentViewModel extends ViewModel {
    public final CreateTorrentParams builder = new CreateTorrentParams();
    /**
     * Starts as UNKNOWN, so an observer attached before any build reacts to neither a finish nor
     * an error.
     */
    final MutableLiveData<BuildState> state = new MutableLiveData<>(new BuildState(BuildState.Status.UNKNOWN, null));
    /**
     * Percent from 0 to 100, posted from the worker as the builder reports progress.
     */
    final MutableLiveData<Integer> progress = new MutableLiveData<>(0);
    /** The .torrent file made by the last build. */
    public File result;

    public LiveData<BuildState> getState() { return state; }

    public LiveData<Integer> getProgress() { return progress; }

    /** Why the source can't be used, or null when it can. */
    public String check(Context context) {
        // A null, empty or whitespace-only path is rejected before the existence test.
        if (builder.getSourcePath() == null || builder.getSourcePath().trim().isEmpty()) return context.getString(R.string.create_error_empty_path);
        if (!new File(builder.getSourcePath()).exists()) return context.getString(R.string.create_error_no_path, builder.getSourcePath());
        return null;
    }

    /**
     * Builds the torrent in the background and saves it in the folder as name.torrent; with
     * "start seeding" the torrent is added to the list, its data being where it was made from.
     */
    public void build(Context context, File outDir, int pieceSize) {
        // setValue needs the main thread, and state must read BUILDING before the worker can post
        // a later value.
        state.setValue(new BuildState(BuildState.Status.BUILDING, null));
        progress.setValue(0);
        // The worker captures only the application context, so the task does not hold on to the
        // dialog's context.
        Context app = context.getApplicationContext();
        org.pridevex.libretorrent.MainApplication.WORKER.execute(() -> {
            try {
                File source = new File(builder.getSourcePath());
                TorrentBuilder torrentBuilder = new TorrentBuilder();
                torrentBuilder.source = source;
                torrentBuilder.skipFiles = builder.getSkipFiles();
                torrentBuilder.trackers = TorrentBuilder.urls(builder.getTrackerUrls());
                torrentBuilder.webSeeds = TorrentBuilder.urls(builder.getWebSeedUrls());
                torrentBuilder.comment = builder.getComments();
                torrentBuilder.createdBy = app.getString(R.string.app_name);
                torrentBuilder.privateTorrent = builder.isPrivateTorrent();
                torrentBuilder.pieceSize = pieceSize;
                // Progress is 100 * done / total with total clamped to at least 1. For example, 3
                // of 8 gives 37, and a zero total gives 0 instead of dividing by zero.
                byte[] data = torrentBuilder.build((done, total) -> progress.postValue((int) (100 * done / Math.max(1, total))));
                File out = new File(outDir, source.getName() + ".torrent");
                // Files.write with no options creates or truncates the file, so an existing file
                // of the same name in the output folder is replaced.
                Files.write(out.toPath(), data);
                // Set before FINISHED is posted, so the dialog's observer can read the path.
                result = out;
                Log.add("Created", out.getPath());
                if (builder.isStartSeeding()) {
                    // A fresh add view model reuses the add-screen path. decode reads the file
                    // just written, setDir points the save folder at the source's parent so the
                    // data is found where it lies, and add stores the torrent.
                    AddTorrentViewModel add = new AddTorrentViewModel();
                    add.decode(app, Uri.fromFile(out).toString());
                    add.setDir(source.getParentFile());
                    add.params.setSequentialDownload(builder.isSequential());
                    Log.add("Added", add.add(app).name);
                }
                state.postValue(new BuildState(BuildState.Status.FINISHED, null));
            } catch (IOException | RuntimeException e) {
                state.postValue(new BuildState(BuildState.Status.ERROR, e));
            }
        });
    }

    /** A build state and, when it failed, why. */
    public static class BuildState {
        /**
         * UNKNOWN is only the initial value; the dialog acts on FINISHED and ERROR.
         */
        public enum Status { UNKNOWN, BUILDING, FINISHED, ERROR }

        public final Status status;
        public final Throwable error;

        public BuildState(Status status, Throwable error) {
            this.status = status;
            this.error = error;
        }
    }
}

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

/** The create dialog's state: the builder's input (b), the build state (l) and progress (j). */
public class u extends ViewModel {
    public final t b = new t();
    final MutableLiveData<b_2> state = new MutableLiveData<>(new b_2(b_2.a_2.UNKNOWN, null));
    final MutableLiveData<Integer> progress = new MutableLiveData<>(0);
    /** The .torrent file made by the last build. */
    public File result;

    public LiveData<b_2> l() { return state; }

    public LiveData<Integer> j() { return progress; }

    /** Why the source can't be used, or null when it can. */
    public String check(Context context) {
        if (b.j() == null || b.j().trim().isEmpty()) return context.getString(R.string.create_error_empty_path);
        if (!new File(b.j()).exists()) return context.getString(R.string.create_error_no_path, b.j());
        return null;
    }

    /**
     * Builds the torrent in the background and saves it in the folder as name.torrent; with
     * "start seeding" the torrent is added to the list, its data being where it was made from.
     */
    public void build(Context context, File outDir, int pieceSize) {
        state.setValue(new b_2(b_2.a_2.BUILDING, null));
        progress.setValue(0);
        Context app = context.getApplicationContext();
        org.pridevex.libretorrent.MainApplication.WORKER.execute(() -> {
            try {
                File source = new File(b.j());
                TorrentBuilder builder = new TorrentBuilder();
                builder.source = source;
                builder.skipFiles = b.e();
                builder.trackers = TorrentBuilder.urls(b.l());
                builder.webSeeds = TorrentBuilder.urls(b.m());
                builder.comment = b.k();
                builder.createdBy = app.getString(R.string.app_name);
                builder.privateTorrent = b.n();
                builder.pieceSize = pieceSize;
                byte[] data = builder.build((done, total) -> progress.postValue((int) (100 * done / Math.max(1, total))));
                File out = new File(outDir, source.getName() + ".torrent");
                Files.write(out.toPath(), data);
                result = out;
                Log.add("Created", out.getPath());
                if (b.p()) {
                    AddTorrentViewModel add = new AddTorrentViewModel();
                    add.decode(app, Uri.fromFile(out).toString());
                    add.setDir(source.getParentFile());
                    add.b.s(b.o());
                    Log.add("Added", add.add(app).name);
                }
                state.postValue(new b_2(b_2.a_2.FINISHED, null));
            } catch (IOException | RuntimeException e) {
                state.postValue(new b_2(b_2.a_2.ERROR, e));
            }
        });
    }

    /** A build state and, when it failed, why. */
    public static class b_2 {
        public enum a_2 { UNKNOWN, BUILDING, FINISHED, ERROR }

        public final a_2 a;
        public final Throwable b;

        public b_2(a_2 a, Throwable b) {
            this.a = a;
            this.b = b;
        }
    }
}

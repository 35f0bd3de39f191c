package org.pridevex.libretorrent;

import android.app.Application;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The app's Application (manifest android:name). */
public class MainApplication extends Application {
    /** The app shows ads (here they fall back to the promos). */
    public static boolean showAds = true;

    /** Where the torrent section does its slow work (network, files, hashing), one job after another. */
    public static final ExecutorService WORKER = Executors.newSingleThreadExecutor();
}

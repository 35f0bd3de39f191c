package org.pridevex.libretorrent;

import android.app.Application;

/** The app's Application (manifest android:name). */
public class MainApplication extends Application {
    /** The app shows ads (here they fall back to the promos). */
    public static boolean showAds = true;
}

package com.free.all.movie.download;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * Starts the app the way the launcher would (not a test: its name keeps surefire from picking it up).
 *   mvn -q test -Dtest=LaunchApp [-Dscreenshot=target/screenshots/launch.png]
 * Starts the stand-in servers (stubs/standin), launches the manifest's launcher activity, plays the person's part (grants what the app asks for),
 * follows the app's own activities to the screen it settles on, prints its texts and writes a PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        standin.StandInServers.start();
        Application app = RuntimeEnvironment.getApplication();
        // The manifest's MAIN/LAUNCHER activity; null when there is none.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
        // Resolved by name, so whatever activity the manifest names is started.
        Class<?> cls = Class.forName(intent.getComponent().getClassName());
        // follow grants every permission asked and walks through splash screens to the screen the
        // app settles on.
        @SuppressWarnings("unchecked")
        Activity activity = Screens.follow(Robolectric.buildActivity((Class<? extends Activity>) cls, intent).setup().get());

        System.out.println("== launched " + cls.getName() + ", now showing " + activity.getClass().getName() + ", title: " + activity.getTitle());
        for (String t : Screens.visibleTexts(activity.getWindow().getDecorView())) System.out.println("  " + t);
        // The screenshot system property overrides the output path.
        File png = new File(System.getProperty("screenshot", "target/screenshots/launch.png"));
        // Drawing needs the NATIVE graphics mode the class sets.
        Screens.capture(activity, png);
        System.out.println("== screenshot " + png.getAbsolutePath());
    }
}

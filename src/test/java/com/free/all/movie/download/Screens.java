package com.free.all.movie.download;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Helpers of the start and the tests: play the person's part, draw a window into a PNG, list visible texts. */
final class Screens {
    private Screens() {}

    /**
     * Runs the main looper, grants the permissions the activity asks for, and follows the app's own
     * activities that it starts, until it starts none: returns the activity the app settles on.
     */
    static Activity follow(Activity activity) {
        ShadowActivity.PermissionsRequest answered = null;
        for (int step = 0; step < 20; step++) {
            ShadowActivity shadow = Shadows.shadowOf(activity);
            Intent next = settle(activity, answered, 15000);
            ShadowActivity.PermissionsRequest ask = shadow.getLastRequestedPermission();
            if (ask != null && ask != answered) {
                answered = ask;
                Shadows.shadowOf(activity.getApplication()).grantPermissions(ask.requestedPermissions);
                int[] granted = new int[ask.requestedPermissions.length];
                java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
                activity.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, granted);
                continue;
            }
            if (next == null || next.getComponent() == null
                    || !activity.getPackageName().equals(next.getComponent().getPackageName())) return activity;
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                activity = Robolectric.buildActivity(cls, next).setup().get();
                answered = null;
            } catch (ClassNotFoundException e) {
                return activity;
            }
        }
        return activity;
    }

    /**
     * Runs the main looper, letting background work (network, tasks) finish, until the activity
     * asks for a permission, starts another, shows a new dialog or finishes, or the time runs out;
     * returns the started intent.
     */
    static Intent settle(Activity activity, ShadowActivity.PermissionsRequest answered, long millis) {
        ShadowActivity shadow = Shadows.shadowOf(activity);
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Intent next = shadow.getNextStartedActivity();
            if (next != null) return next;
            ShadowActivity.PermissionsRequest ask = shadow.getLastRequestedPermission();
            if (ask != null && ask != answered) return null;
            android.app.Dialog dialog = ShadowDialog.getLatestDialog();
            if (activity.isFinishing() || (dialog != null && dialog != before && dialog.isShowing())) return null;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return null;
            }
        }
        return null;
    }

    /** Draws the activity's decor view into a bitmap (needs @GraphicsMode(NATIVE)) and writes a PNG. */
    static Bitmap capture(Activity activity, File png) throws IOException {
        View decor = activity.getWindow().getDecorView();
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bmp));
        png.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return bmp;
    }

    /** Texts of the TextViews (and content descriptions) that are shown, in tree order. */
    static List<String> visibleTexts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown() || !v.getGlobalVisibleRect(new android.graphics.Rect())) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) out.add(t.toString());
        } else if (v.getContentDescription() != null && !(v instanceof ViewGroup)) {
            out.add("[" + v.getContentDescription() + "]");
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }
}

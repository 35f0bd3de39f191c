package com.free.all.movie.download;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
public final class Screens {
    private Screens() {}

    /**
     * Runs the main looper, grants the permissions the activity asks for, and follows the app's own
     * activities that it starts, until it starts none: returns the activity the app settles on.
     */
    static Activity follow(Activity activity) {
        return follow(activity, QUIET_MILLIS);
    }

    /** As follow, taking the screen as settled after the given quiet time. */
    static Activity follow(Activity activity, long quietMillis) {
        ShadowActivity.PermissionsRequest answered = null;
        // At most 20 hops, so an app that keeps starting activities can't hang the run; after that
        // the current activity is returned as it stands.
        for (int step = 0; step < 20; step++) {
            ShadowActivity shadow = Shadows.shadowOf(activity);
            Intent next = settle(activity, answered, 30000, quietMillis);
            ShadowActivity.PermissionsRequest ask = shadow.getLastRequestedPermission();
            // The shadow keeps returning its last request, so the identity check keeps one request
            // from being granted over and over.
            if (ask != null && ask != answered) {
                answered = ask;
                // Granted at the application first, so a later permission check inside the
                // callback sees it as held.
                Shadows.shadowOf(activity.getApplication()).grantPermissions(ask.requestedPermissions);
                int[] granted = new int[ask.requestedPermissions.length];
                java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
                activity.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, granted);
                // Settles the same activity again, since it may only move on after the grant.
                continue;
            }
            // Only this app's own activities are built; an intent for another package, such as a
            // store link, ends the walk there.
            if (next == null || next.getComponent() == null
                    || !activity.getPackageName().equals(next.getComponent().getPackageName())) return activity;
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                activity = Robolectric.buildActivity(cls, next).setup().get();
                // The new activity has its own shadow, so its requests are compared afresh.
                answered = null;
            } catch (ClassNotFoundException e) {
                // A started class that isn't on the classpath can't be built, so the walk stops at
                // the current activity.
                return activity;
            }
        }
        return activity;
    }

    /**
     * Runs the main looper, letting background work (network, tasks) finish, until the activity
     * asks for a permission, starts another, shows a dialog or finishes, or nothing has happened
     * for a while, or the time runs out; returns the started intent.
     */
    static Intent settle(Activity activity, ShadowActivity.PermissionsRequest answered, long millis) {
        return settle(activity, answered, millis, QUIET_MILLIS);
    }

    static Intent settle(Activity activity, ShadowActivity.PermissionsRequest answered, long millis, long quietMillis) {
        ShadowActivity shadow = Shadows.shadowOf(activity);
        long end = System.currentTimeMillis() + millis;
        long quietSince = System.currentTimeMillis();
        // Ends at the deadline or after quietMillis with no pending main-looper work; at 4000 ms
        // quiet and 50 ms polls that is about 80 idle polls.
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < quietMillis) {
            // The quiet clock restarts only while work is pending, so it counts from the last work
            // seen.
            if (!Shadows.shadowOf(android.os.Looper.getMainLooper()).isIdle()) quietSince = System.currentTimeMillis();
            ShadowLooper.idleMainLooper();
            Intent next = shadow.getNextStartedActivity();
            if (next != null) return next;
            ShadowActivity.PermissionsRequest ask = shadow.getLastRequestedPermission();
            // A new request is handed back to the caller to answer; the one already answered
            // doesn't stop the wait.
            if (ask != null && ask != answered) return null;
            android.app.Dialog dialog = ShadowDialog.getLatestDialog();
            // A showing dialog or a finishing activity waits on the caller, so there is nothing
            // more to settle.
            if (activity.isFinishing() || (dialog != null && dialog.isShowing())) return null;
            sleep();
        }
        return null;
    }

    /** How long the app may stay quiet before the start takes the screen as settled. */
    static final long QUIET_MILLIS = 4000;

    /** Runs the main looper until the condition holds; fails when it doesn't within the time. */
    public static void waitFor(java.util.function.BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            ShadowLooper.idleMainLooper();
            // The condition is checked before the deadline test, so one that holds at the deadline
            // still passes.
            if (condition.getAsBoolean()) return;
            // An AssertionError, so JUnit reports a test failure rather than an error.
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            sleep();
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** Starts the stand-in servers and the app, and follows it to its home screen. */
    public static Activity home() throws Exception {
        standin.StandInServers.start();
        Activity home = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Up to 10 follows with a 1 s quiet time each; the result may not be a MainActivity if the
        // app never gets there.
        for (int i = 0; i < 10 && !(home instanceof MainActivity); i++) home = follow(home, 1000);
        return home;
    }

    /**
     * Opens the activity that the given one started (as the system would), waiting for it, and
     * passing over the full-screen promo that a screen may start at random.
     */
    public static Activity next(Activity from) throws Exception {
        Intent[] started = new Intent[1];
        waitFor(() -> {
            // Drains every promo intent in turn; the array lets the lambda hand back the first
            // other intent, or null.
            do started[0] = Shadows.shadowOf(from).getNextStartedActivity();
            while (started[0] != null && AdsActivity.class.getName().equals(started[0].getComponent().getClassName()));
            return started[0] != null;
        }, 10000);
        Intent intent = started[0];
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Opens a home tile (1 Movies, 2 TV, 3 Search, 4 Torrents). */
    public static Activity tile(int number) throws Exception {
        Activity home = home();
        home.findViewById(home.getResources().getIdentifier("button" + number, "id", home.getPackageName())).performClick();
        return next(home);
    }

    /** The shown list, once it has rows. */
    public static RecyclerView list(Activity activity) {
        List<RecyclerView> lists = new ArrayList<>();
        waitFor(() -> {
            lists.clear();
            for (RecyclerView r : views(activity.getWindow().getDecorView(), RecyclerView.class))
                if (r.getAdapter() != null && r.getAdapter().getItemCount() > 0) lists.add(r);
            return !lists.isEmpty();
        }, 10000);
        return lists.get(0);
    }

    /** The row view at a position, laid out. */
    public static View row(RecyclerView list, int position) {
        // Called only for its layout pass, so the holder for the position exists.
        views(list, RecyclerView.class);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Whether the view is shown (after a layout pass). */
    public static boolean shown(Activity activity, int id) {
        // Lays the window out first, so isShown reflects the current state.
        views(activity.getWindow().getDecorView(), View.class);
        View v = activity.findViewById(id);
        return v != null && v.isShown();
    }

    /** The shown views of a type under a view, in tree order (laid out first at the screen's size). */
    public static <T extends View> List<T> views(View root, Class<T> type) {
        View top = root.getRootView();
        // 720 × 1280 px is 360 × 640 dp at xhdpi (2×), the size the tests' qualifiers set, so rows
        // are measured at the real screen width.
        top.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        top.layout(0, 0, 720, 1280);
        List<T> out = new ArrayList<>();
        find(root, type, out);
        return out;
    }

    private static <T extends View> void find(View v, Class<T> type, List<T> out) {
        // A hidden view's whole subtree is skipped.
        if (!v.isShown()) return;
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), type, out);
    }

    /** Draws the activity's decor view into a bitmap (needs @GraphicsMode(NATIVE)) and writes a PNG. */
    static Bitmap capture(Activity activity, File png) throws IOException {
        View decor = activity.getWindow().getDecorView();
        // At least 1 × 1, as Bitmap.createBitmap throws on a zero width or height before the first
        // layout.
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bmp));
        // Absolute first, so a bare relative file name still has a parent directory to create.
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
        // Skips views that are hidden or have no part on screen.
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

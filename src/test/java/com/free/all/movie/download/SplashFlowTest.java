/*
 * Runs SplashActivity against the config that StandInServers serves, one answer per test, and
 * checks the dialog each answer leads to and what its buttons do. Each test sets the package's
 * entry before launching. The entry lives in StandInServers and outlasts a test, so the @After
 * method puts back the plain answer (status 200, version 1.0, no new package). Screens.settle
 * stops as soon as a dialog shows or a permission is asked for, which is the point each test
 * inspects.
 */
package com.free.all.movie.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServers;

/** The splash screen against the stand-in config backend: its four dialogs and the way on. */
@RunWith(RobolectricTestRunner.class)
public class SplashFlowTest {
    private static final String PKG = "com.free.all.movie.download";

    @Before
    public void startServers() throws Exception {
        StandInServers.start();
    }

    @After
    public void resetConfig() {
        // Without this reset, an entry such as status 503 would carry into the next test that
        // relies on the default answer.
        StandInServers.config().setPackage(PKG, 200, 0, "1.0", "");
    }

    /**
     * Settles for up to 15 seconds, returning early once a dialog shows, a permission is
     * requested, an activity starts or the splash finishes.
     */
    private static Activity launchSplash() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Screens.settle(splash, null, 15000);
        return splash;
    }

    /**
     * Fails unless the newest dialog exists and is still showing.
     */
    private static AlertDialog shownDialog() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void offlineShowsNoInternetAndOkClosesTheApp() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no mobile and no wifi network info, the app sees no connection.
        Shadows.shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        Shadows.shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        Activity splash = launchSplash();
        AlertDialog dialog = shownDialog();
        assertEquals("Please check your internet connection and try again", message(dialog));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void newerVersionShowsUpdateAndLaterGoesOnToMain() {
        // Serves 2.5 as the current version; the negative button must then let follow carry on to
        // MainActivity.
        StandInServers.config().setPackage(PKG, 200, 0, "2.5", "");
        Activity splash = launchSplash();
        AlertDialog dialog = shownDialog();
        assertEquals("There is new version of this application available, Please update now.", message(dialog));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Activity main = Screens.follow(splash);
        assertEquals(MainActivity.class, main.getClass());
    }

    @Test
    public void status501ShowsTheNewAppAndGoOpensItsStorePage() {
        StandInServers.config().setPackage(PKG, 501, 1, "1.0", "com.free.all.movie.download.plus");
        Activity splash = launchSplash();
        AlertDialog dialog = shownDialog();
        assertTrue(message(dialog).startsWith("There is new upgraded app available"));
        // This dialog offers no way past it: the negative button is hidden, leaving only the store
        // link to the package named in the entry.
        assertEquals(android.view.View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent store = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals("market://details?id=com.free.all.movie.download.plus", store.getDataString());
    }

    @Test
    public void status503ShowsTheServerError() {
        StandInServers.config().setPackage(PKG, 503, 0, "1.0", "");
        launchSplash();
        assertTrue(message(shownDialog()).startsWith("There was a problem in our server"));
    }

    @Test
    public void currentVersionGoesOnToMainAfterTheStorageGrant() {
        // With the current version no dialog appears; the splash stops at a permission request
        // instead, which follow grants before moving on.
        Activity splash = launchSplash();
        assertNotNull(Shadows.shadowOf(splash).getLastRequestedPermission());
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class, Screens.follow(splash).getClass());
    }
}

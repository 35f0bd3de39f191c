/*
 * Drives the home screen reached through Screens.home and checks where its Rate and Share buttons
 * and the back key lead. Each step reads the next intent from one ShadowActivity queue, so that
 * queue must be empty before each click for the read to belong to that click.
 */
package com.free.all.movie.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The home screen's own jobs: Rate, Share, and the rate dialog that back opens. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private static final String STORE = "market://details?id=com.free.all.movie.download";

    @Test
    public void rateAndShareAndBackAskForARating() throws Exception {
        Activity home = Screens.home();
        ShadowActivity shadow = Shadows.shadowOf(home);
        while (shadow.getNextStartedActivity() != null) ;
        home.findViewById(home.getResources().getIdentifier("button5", "id", home.getPackageName())).performClick();
        assertEquals(STORE, shadow.getNextStartedActivity().getDataString());
        home.findViewById(home.getResources().getIdentifier("button6", "id", home.getPackageName())).performClick();
        // Share is wrapped in a chooser, so the send intent sits in the started intent's
        // EXTRA_INTENT extra.
        Intent share = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("http://play.google.com/store/apps/details?id=com.free.all.movie.download"));

        home.onBackPressed();
        // Back is expected to open the rate dialog rather than finish the screen; idling the
        // looper runs pending main-thread work before the title is read.
        AlertDialog rate = (AlertDialog) ShadowDialog.getLatestDialog();
        ShadowLooper.idleMainLooper();
        assertEquals("Rate this app", Shadows.shadowOf(rate).getTitle().toString());
        rate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(STORE, shadow.getNextStartedActivity().getDataString());
        // A second back shows the dialog again, and its negative button must only dismiss it,
        // leaving the activity running and starting nothing.
        home.onBackPressed();
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        ShadowLooper.idleMainLooper();
        again.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(again.isShowing());
        assertFalse(home.isFinishing());
        assertNull(shadow.getNextStartedActivity());
    }
}

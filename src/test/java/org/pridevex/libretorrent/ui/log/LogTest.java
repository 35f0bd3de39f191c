/*
 * Adds a magnet link through MainActivity's add-link dialog, adds and pauses the torrent, then
 * opens the log screen and checks that its last two rows record the add and the pause. addLink
 * returns the add screen once the link is decoded, which shows as a non-empty hash field.
 */
package org.pridevex.libretorrent.ui.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.free.all.movie.download.Screens;
import com.free.all.movie.download.R;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pridevex.libretorrent.ui.main.MainActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** The section's log of what it did. */
@RunWith(RobolectricTestRunner.class)
public class LogTest {
    @After
    public void closeDatabase() throws Exception {
        org.pridevex.libretorrent.TestDatabase.reset();
    }

    private static Activity addLink(Activity section, String link) throws Exception {
        Shadows.shadowOf(section).clickMenuItem(R.id.add_link_menu);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.link)).setText(link);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Activity add = Screens.next(section);
        // The hash field fills only after the magnet is parsed, so waiting on it keeps the add
        // menu from running before there is a torrent to add.
        Screens.waitFor(() -> !((TextView) add.findViewById(R.id.torrent_hash_value)).getText().toString().isEmpty(), 10000);
        return add;
    }

    @Test
    public void addingAndPausingAreLoggedWithTimes() throws Exception {
        Activity section = Robolectric.buildActivity(MainActivity.class).setup().get();
        // dn=Iron+Signal decodes the + to a space, giving the name Iron Signal that the log shows.
        Activity add = addLink(section, "magnet:?xt=urn:btih:C490CA2299AAA66ECB3B75D4EF77A69BD269E406&dn=Iron+Signal");
        Shadows.shadowOf(add).clickMenuItem(R.id.add_torrent_menu);
        RecyclerView torrents = section.findViewById(R.id.torrent_list);
        // Waiting for a single row makes sure the pause button clicked belongs to the new torrent.
        Screens.waitFor(() -> torrents.getAdapter().getItemCount() == 1, 10000);
        Screens.row(torrents, 0).findViewById(R.id.pause).performClick();

        Shadows.shadowOf(section).clickMenuItem(R.id.log_menu);
        Activity log = Screens.next(section);
        RecyclerView rows = Screens.list(log);
        int n = rows.getAdapter().getItemCount();
        // Scrolling to the end binds the last rows before Screens.row reads them; the newest
        // entries are expected last, the add at n-2 and the pause at n-1.
        rows.scrollToPosition(n - 1);
        View added = Screens.row(rows, n - 2), paused = Screens.row(rows, n - 1);
        assertEquals("Added", ((TextView) added.findViewById(R.id.tag)).getText().toString());
        assertEquals("Iron Signal", ((TextView) added.findViewById(R.id.msg)).getText().toString());
        assertEquals("Paused", ((TextView) paused.findViewById(R.id.tag)).getText().toString());
        // Only the presence of a timestamp is checked, not its value.
        assertFalse(((TextView) paused.findViewById(R.id.timeStamp)).getText().toString().isEmpty());
    }
}

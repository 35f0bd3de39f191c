package org.pridevex.libretorrent.ui.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.free.all.movie.download.BrowseTestAccess;
import com.free.all.movie.download.R;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pridevex.libretorrent.core.storage.AppDatabase;
import org.pridevex.libretorrent.ui.addtorrent.AddTorrentActivity;
import org.pridevex.libretorrent.ui.main.MainActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** The section's log of what it did, and its error dialog. */
@RunWith(RobolectricTestRunner.class)
public class LogAndErrorTest {
    @After
    public void closeDatabase() throws Exception {
        org.pridevex.libretorrent.TestDatabase.reset();
    }

    private static Activity addLink(Activity section, String link) throws Exception {
        Shadows.shadowOf(section).clickMenuItem(R.id.add_link_menu);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.link)).setText(link);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Activity add = BrowseTestAccess.next(section);
        BrowseTestAccess.waitFor(() -> ((AddTorrentActivity) add).isDecoded() || ShadowDialog.getLatestDialog() != dialog);
        return add;
    }

    @Test
    public void addingAndPausingAreLoggedWithTimes() throws Exception {
        Activity section = Robolectric.buildActivity(MainActivity.class).setup().get();
        Activity add = addLink(section, "magnet:?xt=urn:btih:C490CA2299AAA66ECB3B75D4EF77A69BD269E406&dn=Iron+Signal");
        Shadows.shadowOf(add).clickMenuItem(R.id.add_torrent_menu);
        RecyclerView torrents = section.findViewById(R.id.torrent_list);
        BrowseTestAccess.waitFor(() -> torrents.getAdapter().getItemCount() == 1);
        BrowseTestAccess.row(torrents, 0).findViewById(R.id.pause).performClick();

        Shadows.shadowOf(section).clickMenuItem(R.id.log_menu);
        Activity log = BrowseTestAccess.next(section);
        RecyclerView rows = BrowseTestAccess.list(log);
        int n = rows.getAdapter().getItemCount();
        View added = BrowseTestAccess.row(rows, n - 2), paused = BrowseTestAccess.row(rows, n - 1);
        assertEquals("Added", ((TextView) added.findViewById(R.id.tag)).getText().toString());
        assertEquals("Iron Signal", ((TextView) added.findViewById(R.id.msg)).getText().toString());
        assertEquals("Paused", ((TextView) paused.findViewById(R.id.tag)).getText().toString());
        assertFalse(((TextView) paused.findViewById(R.id.timeStamp)).getText().toString().isEmpty());
    }

    @Test
    public void aBadLinkShowsTheErrorWithExpandableDetails() throws Exception {
        Activity section = Robolectric.buildActivity(MainActivity.class).setup().get();
        addLink(section, "no link at all");
        AlertDialog error = (AlertDialog) ShadowDialog.getLatestDialog();
        ExpandableLayout details = error.findViewById(R.id.expandable_layout);
        assertFalse(details.isExpanded());
        error.findViewById(R.id.expansion_header).performClick();
        assertTrue(details.isExpanded());
        String trace = ((TextView) details.getChildAt(0)).getText().toString();
        assertTrue(trace, trace.contains("IllegalArgumentException"));
    }
}

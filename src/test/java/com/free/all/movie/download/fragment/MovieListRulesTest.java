/*
 * Checks two list-tab helpers without Android: where PagedListFragment places the ad marker row,
 * and the two-date range MovieListFragment builds for Now Playing.
 */
package com.free.all.movie.download.fragment;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/** The list tabs' rules: where ad rows go, and the "Now Playing" window. */
public class MovieListRulesTest {
    @Test
    public void aShortPageGetsItsAdRowAtTheEnd() {
        List<String> three = new ArrayList<>(Arrays.asList("a", "b", "c"));
        // The identity function returns the marker unchanged, so the list receives the raw marker
        // string.
        PagedListFragment.insertAdRows(three, false, marker -> marker);
        assertEquals(Arrays.asList("a", "b", "c", "list_ads_google"), three);
    }

    @Test
    public void nowPlayingIsTheMonthEndingToday() {
        Calendar today = Calendar.getInstance();
        // Only year, month and day are set. The window starts 30 days back and crosses into the
        // previous month.
        today.set(2026, Calendar.MARCH, 5);
        assertEquals(Arrays.asList("2026-02-03", "2026-03-05"), Arrays.asList(MovieListFragment.dateWindow(today, 30)));
    }
}

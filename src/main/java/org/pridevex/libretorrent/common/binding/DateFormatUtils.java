package org.pridevex.libretorrent.common.binding;

import android.widget.TextView;

import java.text.DateFormat;
import java.util.Date;

/** Binding helper: writes a date (milliseconds since the epoch) into a view; 0 is no date. */
public class DateFormatUtils {
    public static void setDate(TextView view, long date) {
        // A medium date with a short time, in the default locale and time zone.
        view.setText(date == 0 ? "" : DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(new Date(date)));
    }
}

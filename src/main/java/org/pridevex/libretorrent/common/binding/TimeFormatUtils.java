/*
 * Negative seconds count as 0; 65 gives "01:05" and 3725 gives "1:02:05".
 */
package org.pridevex.libretorrent.common.binding;

import android.content.Context;
import android.text.format.DateUtils;

/** Elapsed times in seconds as (H:)MM:SS. */
public class TimeFormatUtils {
    public static String formatElapsedTime(Context context, long seconds) {
        return DateUtils.formatElapsedTime(Math.max(0, seconds));
    }
}

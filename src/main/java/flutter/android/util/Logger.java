package flutter.android.util;

import android.util.Log;

/** Writes the app's events to the log. */
public class Logger {
    public static void logEvent(String tag, String message) {
        // String.valueOf turns a null message into "null" before it reaches Log.d.
        Log.d(tag, String.valueOf(message));
    }
}

package org.pridevex.libretorrent.common.binding;

import android.content.Context;
import android.text.format.Formatter;
import android.widget.TextView;

import java.util.Locale;

/** Formatting helpers the torrent bindings call: sizes, speeds, progress, ETA and pieces. */
public class BindingAdapterUtils {
    /** The size in human units; through format (e.g. "Free space: %s") when one is given. */
    public static void setFileSize(TextView view, long size, String format) {
        // The unit follows the size and the context's locale.
        String text = Formatter.formatFileSize(view.getContext(), size);
        // With a format, the formatted size fills its one %s.
        view.setText(format == null ? text : String.format(format, text));
    }

    /**
     * The down arrow is the download speed and the up arrow the upload speed, each in bytes a
     * second.
     */
    public static String formatSpeed(Context context, long downloadSpeed, long uploadSpeed) {
        return "\u2193 " + Formatter.formatFileSize(context, downloadSpeed) + "/s  \u2191 "
                + Formatter.formatFileSize(context, uploadSpeed) + "/s";
    }

    /**
     * progress is taken as given by the caller. It is not worked out from the two byte counts
     * here.
     */
    public static String formatDownloading(Context context, long receivedBytes, long totalBytes, int progress) {
        return Formatter.formatFileSize(context, receivedBytes) + " / "
                + Formatter.formatFileSize(context, totalBytes) + " (" + progress + "%)";
    }

    /** Seconds left; a negative value means unknown. */
    public static String formatEta(Context context, long eta) {
        // A negative eta shows the infinity sign, so the clamp to zero further on never sees one.
        return eta < 0 ? "\u221e" : TimeFormatUtils.formatElapsedTime(context, eta);
    }

    public static String formatPieces(Context context, int downloadedPieces, int numPieces, int pieceLength) {
        // pieceLength is in bytes and is shown in size units after the multiplication sign.
        return downloadedPieces + "/" + numPieces + " \u00d7 " + Formatter.formatFileSize(context, pieceLength);
    }

    public static void setDoubleText(TextView view, double value, int decimals) {
        // Locale.US keeps a dot as the decimal mark in every device language. For example, 1.5
        // with 2 decimals gives "1.50".
        view.setText(String.format(Locale.US, "%." + decimals + "f", value));
    }
}

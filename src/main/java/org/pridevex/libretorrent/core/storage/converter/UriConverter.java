/*
 * Converts a Uri to and from its text for storage; null passes through unchanged either way.
 */
package org.pridevex.libretorrent.core.storage.converter;

import android.net.Uri;

/** Stores a Uri as its text. */
public class UriConverter {
    public static String fromUri(Uri uri) {
        return uri == null ? null : uri.toString();
    }

    public static Uri toUri(String s) {
        return s == null ? null : Uri.parse(s);
    }
}

/* Stand-in for a StartApp SDK string helper: it decodes nothing. */
package com.startapp.sdk.adsbase.j;

public final class u {
    public static String a(int[] values) {
        return "";
    }
}

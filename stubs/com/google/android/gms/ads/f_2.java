/* Stand-in for the Google Mobile Ads SDK (obfuscated name as the app calls it): no ad is ever filled. */
package com.google.android.gms.ads;

/** An ad size; m is the standard banner. */
public class f_2 {
    public static final f_2 m = new f_2(320, 50);

    final int width;
    final int height;

    protected f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}

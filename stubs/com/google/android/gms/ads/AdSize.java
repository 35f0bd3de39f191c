/* Stand-in for the Google Mobile Ads SDK (obfuscated name as the app calls it): no ad is ever filled. */
package com.google.android.gms.ads;

import android.content.Context;

/** The same size type as f_2; a(context, width) is the anchored adaptive banner size. */
public class AdSize extends f_2 {
    private AdSize(int width, int height) { super(width, height); }

    public static AdSize a(Context context, int width) {
        return new AdSize(width, Math.max(50, width * 50 / 320));
    }
}

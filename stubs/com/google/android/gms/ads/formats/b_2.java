/* Stand-in for the Google Mobile Ads SDK (obfuscated name as the app calls it): no ad is ever filled. */
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.s;

/** Native ad options (NativeAdOptions). */
public class b_2 {
    /** NativeAdOptions.Builder. */
    public static class a_2 {
        public a_2 f(s videoOptions) { return this; }

        public b_2 a() { return new b_2(); }
    }
}

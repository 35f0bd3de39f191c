/* Stand-in for the Google Mobile Ads SDK (obfuscated name as the app calls it): no ad is ever filled. */
package com.google.android.gms.ads;

/** Video options of a native ad (VideoOptions). */
public class s {
    /** VideoOptions.Builder. */
    public static class a_2 {
        public a_2 b(boolean startMuted) { return this; }

        public s a() { return new s(); }
    }
}

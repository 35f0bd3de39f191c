/* Stand-in for the Google Mobile Ads SDK (obfuscated name as the app calls it): no ad is ever filled. */
package com.google.android.gms.ads;

/** A native ad's video controller (VideoController): there is no video. */
public class r {
    public boolean a() { return false; }

    public void b(a_2 callbacks) { }

    /** VideoLifecycleCallbacks; a() is the end of the video. */
    public static class a_2 {
        public void a() { }
    }
}

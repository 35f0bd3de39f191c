/* Stand-in for the Google Mobile Ads SDK (obfuscated name as the app calls it): no ad is ever filled. */
package com.google.android.gms.ads;

/** An ad request (AdRequest). */
public class e_2 {
    /** AdRequest.Builder. */
    public static class a_2 {
        public e_2 d() { return new e_2(); }
    }
}

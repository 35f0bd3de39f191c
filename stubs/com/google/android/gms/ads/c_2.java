/* Stand-in for the Google Mobile Ads SDK (obfuscated name as the app calls it): no ad is ever filled. */
package com.google.android.gms.ads;

/** An ad listener (AdListener): C() is closed, H(k) failed to load. */
public class c_2 {
    public void C() { }

    public void H(k error) { }
}

/* Stand-in for the Google Mobile Ads SDK (obfuscated name as the app calls it): no ad is ever filled. */
package com.google.android.gms.ads;

import android.content.Context;

/** An interstitial (InterstitialAd): never loaded, so never shown; no listener call on failure. */
public class j {
    public j(Context context) { }

    public void f(String adUnitId) { }

    public void d(c_2 listener) { }

    public void c(e_2 request) { }

    public boolean b() { return false; }

    public void i() { }
}

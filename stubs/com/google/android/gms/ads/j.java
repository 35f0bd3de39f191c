/* Stand-in for the Google Mobile Ads SDK (obfuscated name as the app calls it): no ad is ever filled. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** An interstitial (InterstitialAd): a load reports "no fill" to the listener, on the main thread, later. */
public class j {
    private c_2 listener;

    public j(Context context) { }

    public void f(String adUnitId) { }

    public void d(c_2 listener) { this.listener = listener; }

    public void c(e_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.H(new k());
            }
        });
    }

    public boolean b() { return false; }

    public void i() { }
}

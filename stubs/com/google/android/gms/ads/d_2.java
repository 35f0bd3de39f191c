/* Stand-in for the Google Mobile Ads SDK (obfuscated name as the app calls it): no ad is ever filled. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.g_2;

/** A native ad loader (AdLoader): a load reports "no fill" to the listener, on the main thread, later. */
public class d_2 {
    private final c_2 listener;

    d_2(c_2 listener) { this.listener = listener; }

    public void b(e_2 request, int count) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.H(new k());
            }
        });
    }

    /** AdLoader.Builder. */
    public static class a_2 {
        private c_2 listener;

        public a_2(Context context, String adUnitId) { }

        public a_2 e(g_2.a_2 listener) { return this; }

        public a_2 g(com.google.android.gms.ads.formats.b_2 options) { return this; }

        public a_2 f(c_2 listener) {
            this.listener = listener;
            return this;
        }

        public d_2 a() { return new d_2(listener); }
    }
}

/* Stand-in for the Google Mobile Ads SDK (obfuscated name as the app calls it): no ad is ever filled. */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.g_2;

/** A native ad loader (AdLoader): never delivers an ad. */
public class d_2 {
    public void b(e_2 request, int count) { }

    /** AdLoader.Builder. */
    public static class a_2 {
        public a_2(Context context, String adUnitId) { }

        public a_2 e(g_2.a_2 listener) { return this; }

        public a_2 g(com.google.android.gms.ads.formats.b_2 options) { return this; }

        public a_2 f(c_2 listener) { return this; }

        public d_2 a() { return new d_2(); }
    }
}

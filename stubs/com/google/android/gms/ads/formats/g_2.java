/* Stand-in for the Google Mobile Ads SDK (obfuscated name as the app calls it): no ad is ever filled. */
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.r;

/** A unified native ad (UnifiedNativeAd); none is ever delivered. */
public abstract class g_2 {
    public abstract String a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract Image e();

    public abstract Object g();

    public abstract String h();

    public abstract Double i();

    public abstract String j();

    public abstract r k();

    /** The ad's icon. */
    public interface Image {
        Drawable a();
    }

    /** OnUnifiedNativeAdLoadedListener. */
    public interface a_2 {
        void r(g_2 ad);
    }
}

/* Stand-in for the Google Mobile Ads SDK: no ad is ever filled. */
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

/** The base of the native ad types. */
public abstract class NativeAd {
    /** An image of the ad, such as its icon. */
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}

/* Stand-in for the StartApp SDK: nothing is ever shown. */
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppAd {
    public static void showAd(Context context) { }

    public static void disableAutoInterstitial() { }

    public static void disableSplash() { }
}

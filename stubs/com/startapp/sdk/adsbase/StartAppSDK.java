/* Stand-in for the StartApp SDK: initialising does nothing. */
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {
    public static void init(Context context, String appId, boolean returnAds) { }
}

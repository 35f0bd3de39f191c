/* Stand-in for the Facebook Audience Network SDK: every load reports "No fill", nothing is ever shown. */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    public InterstitialAd(Context context, String placementId) { }

    public LoadConfig.Builder<InterstitialAdListener> buildLoadAdConfig() { return new LoadConfig.Builder<>(); }

    public void loadAd(LoadConfig<InterstitialAdListener> config) { LoadConfig.load(this, config); }

    public boolean isAdLoaded() { return false; }

    public boolean show() { return false; }
}

/* Stand-in for the Facebook Audience Network SDK: every load reports "No fill", nothing is ever shown. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeAd implements Ad {
    public NativeAd(Context context, String placementId) { }

    public LoadConfig.Builder<NativeAdListener> buildLoadAdConfig() { return new LoadConfig.Builder<>(); }

    public void loadAd(LoadConfig<NativeAdListener> config) { LoadConfig.load(this, config); }

    public void downloadMedia() { }

    public boolean isAdLoaded() { return false; }

    public String getAdvertiserName() { return null; }

    public String getAdBodyText() { return null; }

    public String getAdSocialContext() { return null; }

    public String getSponsoredTranslation() { return null; }

    public String getAdCallToAction() { return null; }

    public boolean hasCallToAction() { return false; }

    public void registerViewForInteraction(View view, MediaView media, MediaView icon, List<View> clickables) { }
}

/* Stand-in for the Facebook Audience Network SDK: every load reports "No fill", nothing is ever shown. */
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    public AdView(Context context, String placementId, AdSize size) { super(context); }

    public LoadConfig.Builder<AdListener> buildLoadAdConfig() { return new LoadConfig.Builder<>(); }

    public void loadAd(LoadConfig<AdListener> config) { LoadConfig.load(this, config); }
}

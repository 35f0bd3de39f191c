/* Stand-in for the Google Mobile Ads SDK: no ad is ever filled. */
package com.google.android.gms.ads;

/** An ad listener. */
public class AdListener {
    public void onAdClosed() { }

    public void onAdFailedToLoad(LoadAdError error) { }
}

/* Stand-in for the Unity Ads SDK: initialising fails (no ad service here), nothing is ever ready or shown. */
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;

public class UnityAds {
    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    public enum UnityAdsError { NOT_INITIALIZED, INTERNAL_ERROR, SHOW_ERROR }

    public enum UnityAdsInitializationError { INTERNAL_ERROR, INVALID_ARGUMENT, AD_BLOCKER_DETECTED }

    public static void addListener(IUnityAdsListener listener) { }

    public static void initialize(Context context, String gameId, IUnityAdsInitializationListener listener) {
        // Fails inside initialize; the SDK answers later.
        if (listener != null) listener.onInitializationFailed(UnityAdsInitializationError.INTERNAL_ERROR, "no ad service");
    }

    public static boolean isReady(String placementId) { return false; }

    public static void show(Activity activity, String placementId) { }
}

/*
 * Chooses, loads and shows ads from Google Mobile Ads, Facebook Audience Network, Unity Ads and
 * StartApp, plus in-house promo images of other apps listed in AppConfig. The loaders keep one
 * ready ad of each kind in fields of the singleton and set the shared config flags adsEnabled and
 * dataLoaded. The show methods read those flags and fields, and when an ad is absent or its ID is
 * "0" they fall back along a fixed chain that ends at an image promo. Fullscreen shows start a
 * 40-second cooldown that gates maybeShowAd. initAds fills the ad fields; until it runs they stay
 * null and every show method takes its fallback.
 */
package com.free.all.movie.download.ads;

import android.app.Activity;
import com.bumptech.glide.Glide;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.free.all.movie.download.AdsActivity;
import com.free.all.movie.download.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;

import flutter.android.util.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.pridevex.libretorrent.MainApplication;

/**
 * Loaded ad objects and timers are instance state. The rotation indexes (appsPage, popularPage,
 * recentPage) and the flags adsEnabled and dataLoaded live on the shared AppConfig object, so any
 * other code reading config sees the changes made here.
 */
public class AdManager {
    /**
     * Created lazily by getInstance. Because it is a public field, it can also be read or replaced
     * directly.
     */
    public static AdManager instance;
    /**
     * Captured once when the manager is constructed. All IDs, screen sizes, the typeface and the
     * app lists are read through it.
     */
    AppConfig config = AppConfig.getInstance();
    /**
     * When true, showCrossPromoBanner and showSecondaryPromo load nothing. Nothing in this class
     * sets it.
     */
    boolean imageAdsDisabled = false;
    /**
     * Cleared by startCooldown and set again when its 40-second timer finishes. Only maybeShowAd
     * reads it, so the direct show methods ignore the cooldown.
     */
    boolean canShowAd = true;
    /**
     * At most one cooldown runs. startCooldown cancels this one before starting another, so each
     * new fullscreen ad restarts the full 40 seconds.
     */
    CountDownTimer cooldownTimer = null;
    /**
     * Replaced with a new instance on every loadGoogleInterstitial call. tryShowGoogleInterstitial
     * shows it only once isLoaded reports true.
     */
    com.google.android.gms.ads.InterstitialAd googleInterstitial = null;
    /**
     * Reloads unifiedNativeAd in the background every 30 seconds. Each startRefreshTimer call
     * cancels it and replaces it.
     */
    Timer refreshTimer;
    /**
     * Holds the latest native ad delivered by loadUnifiedNative. It stays set and is bound again
     * to each new view, so one ad may fill several frames until a later load overwrites it.
     */
    UnifiedNativeAd unifiedNativeAd;
    /**
     * Loaded with config.facebookNativeId. Each loadFacebookInterstitial call replaces it,
     * including the delayed call scheduled after every tryShowInterstitial.
     */
    InterstitialAd facebookInterstitial = null;

    /**
     * Loaded with config.facebookInterstitialId. nativeAdListener sets config.dataLoaded from the
     * outcome of each load.
     */
    NativeAd facebookNativeAd;

    /**
     * The first call builds the manager, which captures AppConfig.getInstance() at that moment.
     * Every later call returns the same object.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * Fills a list-row frame. facebookPriority only decides which loaded ad is tried first: true
     * prefers the unified native ad when config.adsEnabled is set, and false prefers the Facebook
     * native ad when config.dataLoaded is set. If neither flag is set, the large image banner is
     * shown.
     */
    public void showListAd(Context context, FrameLayout frame, boolean facebookPriority) {
        frame.removeAllViews();

        if (facebookPriority) {
            if (config.adsEnabled) {
                // Rows scale with screen height against a 1280-pixel reference: a 1920-pixel-tall
                // screen gives 1920 * 200 / 1280 = 300 pixels. The image-banner branch sets its
                // own height instead.
                int frameHeight = config.screenHeight * 200 / 1280;
                frame.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, frameHeight));
                showUnifiedNativeAd(context, frame, R.layout.abc_list, true);
            } else if (config.dataLoaded) {
                int frameHeight = config.screenHeight * 200 / 1280;
                frame.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, frameHeight));
                showFacebookNativeAd(context, frame, R.layout.design_list, true);
            } else {
                showImageBanner(context, frame);
            }
        } else {
            // Same chain as above with the order of the two networks swapped.
            if (config.dataLoaded) {
                int frameHeight = config.screenHeight * 200 / 1280;
                frame.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, frameHeight));
                showFacebookNativeAd(context, frame, R.layout.design_list, true);
            } else if (config.adsEnabled) {
                int frameHeight = config.screenHeight * 200 / 1280;
                frame.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, frameHeight));
                showUnifiedNativeAd(context, frame, R.layout.abc_list, true);
            } else {
                showImageBanner(context, frame);
            }
        }
    }

    /**
     * Same choice as showListAd, but no layout params are set, so the frame keeps its existing
     * size. The true passed on lets the main layout fall back once to the other network's native
     * ad when the chosen one is not loaded.
     */
    public void showMainAd(Context context, FrameLayout frame, boolean facebookPriority) {
        frame.removeAllViews();

        if (facebookPriority) {
            if (config.adsEnabled) {
                showUnifiedNativeAd(context, frame, R.layout.abc_main, true);
            } else if (config.dataLoaded) {
                showFacebookNativeAd(context, frame, R.layout.design_main, true);
            } else {
                showImageBanner(context, frame);
            }
        } else {
            if (config.dataLoaded) {
                showFacebookNativeAd(context, frame, R.layout.design_main, true);
            } else if (config.adsEnabled) {
                showUnifiedNativeAd(context, frame, R.layout.abc_main, true);
            } else {
                showImageBanner(context, frame);
            }
        }
    }

    /**
     * Same choice as showListAd, using the result layouts with a taller frame and vertical
     * margins.
     */
    public void showResultAd(Context context, FrameLayout frame, boolean facebookPriority) {
        frame.removeAllViews();

        if (facebookPriority) {
            if (config.adsEnabled) {
                // For a 1920-pixel-tall screen this gives 750 pixels of height and 15-pixel top
                // and bottom margins.
                int frameHeight = config.screenHeight * 500 / 1280;
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, frameHeight);
                params.topMargin = params.bottomMargin = config.screenHeight * 10 / 1280;
                frame.setLayoutParams(params);
                showUnifiedNativeAd(context, frame, R.layout.abc_result, true);
            } else if (config.dataLoaded) {
                int frameHeight = config.screenHeight * 500 / 1280;
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, frameHeight);
                params.topMargin = params.bottomMargin = config.screenHeight * 10 / 1280;
                frame.setLayoutParams(params);
                showFacebookNativeAd(context, frame, R.layout.design_result, true);
            } else {
                showImageBanner(context, frame);
            }
        } else {
            if (config.dataLoaded) {
                int frameHeight = config.screenHeight * 500 / 1280;
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, frameHeight);
                params.topMargin = params.bottomMargin = config.screenHeight * 10 / 1280;
                frame.setLayoutParams(params);
                showFacebookNativeAd(context, frame, R.layout.design_result, true);
            } else if (config.adsEnabled) {
                int frameHeight = config.screenHeight * 500 / 1280;
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, frameHeight);
                params.topMargin = params.bottomMargin = config.screenHeight * 10 / 1280;
                frame.setLayoutParams(params);
                showUnifiedNativeAd(context, frame, R.layout.abc_result, true);
            } else {
                showImageBanner(context, frame);
            }
        }
    }

    /**
     * Binds unifiedNativeAd into the inflated layout and adds it to frame. When no ad is loaded it
     * falls back. With facebookAd true, the main and result layouts try the matching Facebook
     * native layout and pass false, so that call cannot come back here. The list layout, and any
     * call with false, ends at an image promo or banner. Any exception while binding is caught and
     * printed, which can leave the frame empty or half filled.
     */
    public void showUnifiedNativeAd(Context context, FrameLayout frame, int layout, boolean facebookAd) {
        if (!MainApplication.showAds) {
            return;
        }

        try {
            frame.removeAllViews();

            // Logs and falls back, because the inflation below needs a loaded ad.
            if (unifiedNativeAd == null) {
                Logger.logEvent("AdLoader", "showUnifiedNative else");
                if (facebookAd) {
                    if (layout == R.layout.abc_list) {
                        showImagePromo(context, frame);
                    } else if (layout == R.layout.abc_main) {
                        showFacebookNativeAd(context, frame, R.layout.design_main, false);
                    } else if (layout == R.layout.abc_result) {
                        showFacebookNativeAd(context, frame, R.layout.design_result, false);
                    }
                } else {
                    if (layout == R.layout.abc_list) {
                        showImagePromo(context, frame);
                    } else {
                        showImageBanner(context, frame);
                    }
                }
                return;
            }

            // The layout root is cast to UnifiedNativeAdView, so only layouts whose root is that
            // view can be passed. Every ad_* id must exist in the layout; otherwise the typeface
            // calls below throw and the outer catch ends the method.
            UnifiedNativeAdView adView = (UnifiedNativeAdView) LayoutInflater.from(context).inflate(layout, null);
            MediaView mediaView = adView.findViewById(R.id.ad_media);
            ImageView iconView = adView.findViewById(R.id.ad_icon);
            TextView headlineView = adView.findViewById(R.id.ad_headline);
            TextView bodyView = adView.findViewById(R.id.ad_body);
            TextView priceView = adView.findViewById(R.id.ad_price);
            Button callToActionView = adView.findViewById(R.id.ad_call_to_action);
            TextView storeView = adView.findViewById(R.id.ad_store);
            TextView advertiserView = adView.findViewById(R.id.ad_advertiser);
            RatingBar starRatingView = adView.findViewById(R.id.ad_stars);

            headlineView.setTypeface(config.typeface);
            bodyView.setTypeface(config.typeface);
            priceView.setTypeface(config.typeface);
            callToActionView.setTypeface(config.typeface);
            advertiserView.setTypeface(config.typeface);
            storeView.setTypeface(config.typeface);

            // The list layout sizes its image frame and text from the screen. For a 1920 x 1080
            // screen: height 1920 * 180 / 1280 = 270, width 270 * 121 / 180 = 181 after integer
            // division, margins 22 and 45, text sizes 52 and 45 pixels.
            if (layout == R.layout.abc_list) {
                int imageViewHeight = config.screenHeight * 180 / 1280;
                int imageViewWidth = imageViewHeight * 121 / 180;
                LinearLayout.LayoutParams iconViewParams = new LinearLayout.LayoutParams(imageViewWidth, imageViewHeight);
                iconViewParams.leftMargin = config.screenWidth * 15 / 720;
                iconViewParams.rightMargin = config.screenWidth * 30 / 720;
                View imageFrame = adView.findViewById(R.id.image_frame);
                imageFrame.setLayoutParams(iconViewParams);

                headlineView.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.screenWidth * 35 / 720);
                bodyView.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.screenWidth * 30 / 720);
                priceView.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.screenWidth * 35 / 720);

                headlineView.setTypeface(config.typeface, Typeface.BOLD);
                bodyView.setTypeface(config.typeface);
                priceView.setTypeface(config.typeface);
            }

            // The view is attached first. Each asset view is then registered and filled before
            // setNativeAd links the ad to the views already in place.
            frame.addView(adView);

            adView.setMediaView(mediaView);
            adView.setHeadlineView(headlineView);
            adView.setBodyView(bodyView);
            adView.setCallToActionView(callToActionView);
            adView.setIconView(iconView);
            adView.setPriceView(priceView);
            adView.setStarRatingView(starRatingView);
            adView.setAdvertiserView(advertiserView);
            adView.setStoreView(storeView);

            // Headline, body and call to action are set without null checks. The optional assets
            // below are hidden when the ad lacks them.
            mediaView.setMediaContent(unifiedNativeAd.getMediaContent());
            headlineView.setText(unifiedNativeAd.getHeadline());
            bodyView.setText(unifiedNativeAd.getBody());
            callToActionView.setText(unifiedNativeAd.getCallToAction());

            // When getIcon() is null the icon is hidden. In the list layout the media view is shown in
            // its place.
            if (unifiedNativeAd.getIcon() == null) {
                iconView.setVisibility(View.GONE);
                if (layout == R.layout.abc_list) {
                    mediaView.setVisibility(View.VISIBLE);
                }
            } else {
                try {
                    iconView.setImageDrawable(unifiedNativeAd.getIcon().getDrawable());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (unifiedNativeAd.getPrice() == null) {
                priceView.setVisibility(View.GONE);
            } else {
                priceView.setVisibility(View.VISIBLE);
                priceView.setText(unifiedNativeAd.getPrice());
            }

            if (unifiedNativeAd.getStarRating() == null) {
                starRatingView.setVisibility(View.GONE);
            } else {
                starRatingView.setRating(unifiedNativeAd.getStarRating().floatValue());
                starRatingView.setVisibility(View.VISIBLE);
            }

            if (unifiedNativeAd.getAdvertiser() == null) {
                advertiserView.setVisibility(View.GONE);
            } else {
                advertiserView.setText("" + unifiedNativeAd.getAdvertiser());
                advertiserView.setVisibility(View.VISIBLE);
            }

            if (unifiedNativeAd.getStore() == null) {
                storeView.setVisibility(View.GONE);
            } else {
                storeView.setText("" + unifiedNativeAd.getStore());
                storeView.setVisibility(View.VISIBLE);
            }

            // Called after every asset view is filled, so the ad is linked to the views exactly as
            // they will be shown.
            adView.setNativeAd(unifiedNativeAd);

            try {
                // Video callbacks are set only for ads that have video, and the handler does
                // nothing beyond the default. An exception here is printed without undoing the
                // binding above.
                VideoController vc = unifiedNativeAd.getVideoController();

                if (vc.hasVideoContent()) {
                    vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                        @Override
                        public void onVideoEnd() {
                            super.onVideoEnd();
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a fullscreen ad and does no loaded-state check of its own. Half the time it tries the
     * Unity Ads "video" placement if it is ready, and otherwise falls back to StartApp; the other
     * half goes straight to StartApp. Each branch starts the cooldown.
     */
    public void showFullscreenAd(final Activity activity) {
        if (!MainApplication.showAds) {
            return;
        }

        try {
            // nextInt(2) yields 0 or 1, so this branch runs on about half the calls.
            if (new Random().nextInt(2) == 0) {
                if (UnityAds.isReady("video")) {
                    UnityAds.show(activity, "video");
                    startCooldown();
                } else {
                    StartAppAd.showAd(activity);
                    startCooldown();
                }
            } else {
                StartAppAd.showAd(activity);
                startCooldown();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Blocks maybeShowAd for 40 seconds. onTick is empty because only the finish matters.
     */
    public void startCooldown() {
        try {
            if (cooldownTimer != null) {
                cooldownTimer.cancel();
                cooldownTimer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // CountDownTimer delivers its callbacks through a Handler, so the calling thread needs a
        // Looper, as the main thread has.
        canShowAd = false;
        cooldownTimer = new CountDownTimer(40000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                canShowAd = true;
            }
        }.start();
    }

    /**
     * Cancels any earlier timer so only one runs. The new timer calls loadUnifiedNative 1 second
     * after starting and every 30 seconds after that, on the Timer's own background thread rather
     * than the main thread.
     */
    public void startRefreshTimer(final Context context) {
        try {
            if (refreshTimer != null) {
                refreshTimer.cancel();
                refreshTimer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        refreshTimer = new Timer();
        refreshTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                loadUnifiedNative(context);
            }
        }, 1000, 30000);
    }

    /**
     * Shows the Facebook interstitial if it is loaded and starts the cooldown. It returns true
     * when ads are off, so callers treat that as handled, and false when the ID is "0" or nothing
     * was shown. Except in the "0" case, it always schedules a reload, which builds a new
     * facebookInterstitial even when the current one was not shown.
     */
    public boolean tryShowInterstitial(Activity activity) {
        if (!MainApplication.showAds) {
            return true;
        }

        if (config.facebookNativeId.equals("0")) {
            return false;
        }

        boolean shown = false;

        try {
            if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
                facebookInterstitial.show();
                shown = true;
                startCooldown();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // reload the interstitial a few seconds later, whether or not one was shown
        loadInterstitialAfterDelay(activity);
        return shown;
    }

    /**
     * Waits 6 seconds, then loads a new Facebook interstitial. The timer is not stored, so nothing
     * can cancel it.
     */
    private void loadInterstitialAfterDelay(final Activity activity) {
        new CountDownTimer(6000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                loadFacebookInterstitial(activity);
            }
        }.start();
    }

    /**
     * Tries sources in order until one reports success. The Facebook interstitial comes first.
     * Then, on two calls in three, it tries the Google interstitial, the downloaded promo and
     * finally a fullscreen network ad; on the remaining third it goes straight to the fullscreen
     * ad.
     */
    public void showRandomAd(Activity activity) {
        if (!MainApplication.showAds) {
            return;
        }

        try {
            if (!tryShowInterstitial(activity)) {
                // nextInt(3) gives 0, 1 or 2, so >= 1 holds for 1 and 2, about two calls in three.
                if (new Random().nextInt(3) >= 1) {
                    if (!tryShowGoogleInterstitial(activity)) {
                        if (!tryShowDownloadedAd(activity)) {
                            showFullscreenAd(activity);
                        }
                    }
                } else {
                    showFullscreenAd(activity);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when ads are off or googleInterstitial.show() ran without throwing. Otherwise it
     * requests a new instance and returns false, so the caller moves on to the next source.
     */
    public boolean tryShowGoogleInterstitial(Activity activity) {
        if (!MainApplication.showAds) {
            return true;
        }

        if (config.nativeAdId.equals("0")) {
            return false;
        }

        // Marks the not-loaded case so that the reload happens outside the try, after which the
        // caller moves on to its next source.
        boolean needLoad = false;

        try {
            if (googleInterstitial != null && googleInterstitial.isLoaded()) {
                googleInterstitial.show();
            } else {
                needLoad = true;
            }
        } catch (Exception e) {
            loadGoogleInterstitial(activity);
            e.printStackTrace();
            return false;
        }

        if (needLoad) {
            loadGoogleInterstitial(activity);
            return false;
        }

        // An exception from the cooldown still counts as shown and returns true, after a fresh
        // interstitial has been requested.
        try {
            startCooldown();
        } catch (Exception e) {
            loadGoogleInterstitial(activity);
            e.printStackTrace();
        }

        return true;
    }

    /**
     * Opens AdsActivity to show a promo of the current config.apps entry, but only when that
     * entry's icon exists as a local file. One call in three returns false at once (nextInt(3) ==
     * 1), so callers fall through to their next source.
     */
    public boolean tryShowDownloadedAd(Activity activity) {
        if (new Random().nextInt(3) == 1) {
            return false;
        }

        boolean show = false;
        if (config.apps != null && config.apps.size() > 0) {
            try {
                // getIconUrl is treated as a path on the device here. An appsPage outside the list
                // throws, and the exception is caught, leaving show false.
                if (new File(config.apps.get(config.appsPage).getIconUrl()).exists()) {
                    activity.startActivity(new Intent(activity, AdsActivity.class));
                    show = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (show) {
                try {
                    startCooldown();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return show;
    }

    /**
     * Same chain as showRandomAd without the Facebook interstitial step. Two calls in three try
     * Google, then the downloaded promo, then a fullscreen ad; the rest go straight to the
     * fullscreen ad.
     */
    public void showAdOnChance(Activity activity) {
        if (!MainApplication.showAds) {
            return;
        }

        try {
            if (new Random().nextInt(3) >= 1) {
                if (!tryShowGoogleInterstitial(activity)) {
                    if (!tryShowDownloadedAd(activity)) {
                        showFullscreenAd(activity);
                    }
                }
            } else {
                showFullscreenAd(activity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks the Google or the Facebook banner with equal chance. facebookPriority is passed on as
     * the fallback flag, so true lets the chosen banner try the other network once before the
     * image promo.
     */
    public void showBannerAd(Context context, FrameLayout frame, boolean facebookPriority) {
        if (!MainApplication.showAds) {
            return;
        }

        if (new Random().nextBoolean()) {
            showGoogleBanner(context, frame, facebookPriority);
        } else {
            showFacebookBanner(context, frame, facebookPriority);
        }
    }

    /**
     * Loads a Facebook banner, 50 dp tall, at the bottom centre of frame. With facebook true, an
     * ID of "0" or a load error falls back to the Google banner with false, which can then only
     * fall back to the image promo. The two banners therefore never call each other in a loop.
     */
    public void showFacebookBanner(final Context context, final FrameLayout frame, final boolean facebook) {
        if (!MainApplication.showAds) {
            return;
        }

        if (config.facebookBannerId.equals("0")) {
            if (facebook) {
                showGoogleBanner(context, frame, false);
            } else {
                showImagePromo(context, frame);
            }
            return;
        }

        String id = config.facebookBannerId;

        frame.removeAllViews();

        // The frame is cleared before the banner is added, so earlier content is dropped even if
        // this load fails. On failure, the fallback replaces the banner.
        AdView adView = new AdView(context, id, AdSize.BANNER_HEIGHT_50);
        FrameLayout.LayoutParams frp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        frame.addView(adView, frp);

        AdListener adListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                if (facebook) {
                    showGoogleBanner(context, frame, false);
                } else {
                    showImagePromo(context, frame);
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };

        adView.loadAd(adView.buildLoadAdConfig()
                .withAdListener(adListener)
                .build());
    }

    /**
     * Loads the recentApps entry at the next index into imageView and opens that app's store page
     * on tap. The image spans the full screen width and is 120/720 of that width tall, 180 pixels
     * on a 1080-wide screen.
     */
    public void showCrossPromoBanner(Context context, ImageView imageView) {
        if (imageAdsDisabled) {
            return;
        }

        // The index moves before it is read, so with recentPage 0 and three entries, the entry at
        // index 1 is shown. An empty list resets the index to 0 and nothing is loaded.
        advanceBannerIndex();

        if (config.recentApps.size() > 0) {
            // Captured so the click handler opens the same entry that was drawn, even after later
            // calls move recentPage.
            final int index = config.recentPage;
            final int height = config.screenWidth * 120 / 720;
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(config.screenWidth, height, Gravity.CENTER);
            imageView.setLayoutParams(lp);
            Glide.with(context).load(config.recentApps.get(index).getIconUrl()).into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // The market: scheme opens the store app. If no activity handles it,
                        // ActivityNotFoundException selects the web URL instead.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + config.recentApps.get(index).getPackageName()));
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException anfe) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + config.recentApps.get(index).getPackageName()));
                        context.startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * Steps config.appsPage through config.apps and wraps to 0 past the end: starting at 0 with 3
     * entries, the sequence is 1, 2, 0. An empty list leaves it at 0.
     */
    public void advanceAppIndex() {
        if (++config.appsPage >= config.apps.size()) {
            config.appsPage = 0;
        }
    }

    /**
     * Same wrap-around stepping for config.popularPage over config.popularApps.
     */
    public void advanceListIndex() {
        if (++config.popularPage >= config.popularApps.size()) {
            config.popularPage = 0;
        }
    }

    /**
     * Same wrap-around stepping for config.recentPage over config.recentApps.
     */
    public void advanceBannerIndex() {
        if (++config.recentPage >= config.recentApps.size()) {
            config.recentPage = 0;
        }
    }

    /**
     * Starts every loader once. The refresh timer started here loads the unified native ad again 1
     * second later and then every 30 seconds. The interstitials reload later through their own
     * show and close paths.
     */
    public void initAds(Context context) {
        loadUnifiedNative(context);
        startRefreshTimer(context);
        loadFacebookNative(context);
        loadGoogleInterstitial(context);
        loadFacebookInterstitial(context);
    }

    /**
     * Replaces the frame's content with a single image row, 120/720 of the screen width tall,
     * filled through showCrossPromoBanner. If that method returns early, the row stays empty but
     * keeps its height.
     */
    public void showImagePromo(Context context, FrameLayout frame) {
        try {
            frame.removeAllViews();

            final int height = config.screenWidth * 120 / 720;
            frame.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));

            ImageView imageView = new ImageView(context);
            frame.addView(imageView);

            showCrossPromoBanner(context, imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds a large image, 500/720 of the screen width tall (750 pixels on a 1080-wide screen). It
     * does not clear the frame itself.
     */
    public void showImageBanner(Context context, FrameLayout frame) {
        final int height = config.screenWidth * 500 / 720;

        ImageView imageView = new ImageView(context);
        frame.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
        frame.addView(imageView);

        showSecondaryPromo(context, imageView);
    }

    /**
     * The gated entry point. Nothing happens while the cooldown runs, and otherwise only half the
     * calls show anything. needNow picks showAdOnChance directly; without it, two calls in three
     * use showRandomAd, which tries the Facebook interstitial first.
     */
    public void maybeShowAd(Activity activity, boolean needNow) {
        if (!MainApplication.showAds) {
            return;
        }

        if (!canShowAd) {
            return;
        }
        if (new Random().nextInt(2) == 1) {
            if (needNow) {
                showAdOnChance(activity);
            } else {
                // nextInt(3) <= 1 holds for 0 and 1, two outcomes out of three.
                if (new Random().nextInt(3) <= 1) {
                    showRandomAd(activity);
                } else {
                    showAdOnChance(activity);
                }
            }
        }
    }

    /**
     * Starts loading a Facebook native ad into facebookNativeAd, replacing any earlier one. The
     * result arrives later through nativeAdListener.
     */
    public void loadFacebookNative(Context context) {
        if (!MainApplication.showAds) {
            return;
        }

        if (config.facebookInterstitialId.equals("0"))
            return;

        try {
            String id = config.facebookInterstitialId;
            facebookNativeAd = new NativeAd(context, id);
            facebookNativeAd.loadAd(
                    facebookNativeAd.buildLoadAdConfig()
                            .withAdListener(nativeAdListener)
                            .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared by every load from loadFacebookNative. It is the only place in this class where
     * config.dataLoaded changes, and that flag steers the show*Ad methods toward or away from the
     * Facebook native ad.
     */
    NativeAdListener nativeAdListener = new NativeAdListener() {
        @Override
        public void onMediaDownloaded(Ad ad) {
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            config.dataLoaded = false;
        }

        @Override
        public void onAdLoaded(Ad ad) {
            config.dataLoaded = true;
            // downloadMedia is called on the field, so it acts on whichever ad loadFacebookNative
            // stored last.
            facebookNativeAd.downloadMedia();
        }

        @Override
        public void onAdClicked(Ad ad) {
        }

        @Override
        public void onLoggingImpression(Ad ad) {
        }
    };

    /**
     * Shows the Facebook native ad if it is loaded; otherwise it starts a new load for next time
     * and falls back at once. With facebookAd true, the main and result layouts try the matching
     * unified native layout with false, and the list layout goes to the image promo. With false,
     * it ends at the image promo or banner, so the two native methods call each other at most
     * once.
     */
    public void showFacebookNativeAd(Context context, FrameLayout frame, int layout, boolean facebookAd) {
        if (!MainApplication.showAds) {
            return;
        }

        // An ID of "0" turns this network off. The same fallback as for an unloaded ad applies,
        // but no load is started.
        if (config.facebookInterstitialId.equals("0")) {
            if (facebookAd) {
                if (layout == R.layout.design_list) {
                    showImagePromo(context, frame);
                } else if (layout == R.layout.design_main) {
                    showUnifiedNativeAd(context, frame, R.layout.abc_main, false);
                } else if (layout == R.layout.design_result) {
                    showUnifiedNativeAd(context, frame, R.layout.abc_result, false);
                }
            } else {
                if (layout == R.layout.design_list) {
                    showImagePromo(context, frame);
                } else {
                    showImageBanner(context, frame);
                }
            }
            return;
        }

        try {
            if (facebookNativeAd != null && facebookNativeAd.isAdLoaded()) {
                showFacebookNativeView(context, frame, layout);
            } else {
                loadFacebookNative(context);
                if (facebookAd) {
                    if (layout == R.layout.design_list) {
                        showImagePromo(context, frame);
                    } else if (layout == R.layout.design_main) {
                        showUnifiedNativeAd(context, frame, R.layout.abc_main, false);
                    } else if (layout == R.layout.design_result) {
                        showUnifiedNativeAd(context, frame, R.layout.abc_result, false);
                    }
                } else {
                    if (layout == R.layout.design_list) {
                        showImagePromo(context, frame);
                    } else {
                        showImageBanner(context, frame);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inflates layout, which must hold a NativeAdLayout and the native_ad_* views. It fills the
     * text from facebookNativeAd and registers the icon, title and call-to-action button as click
     * targets. If the ad is not loaded, the image banner is added instead.
     */
    public void showFacebookNativeView(Context context, FrameLayout frame, int layout) {
        if (!MainApplication.showAds) {
            return;
        }

        try {
            if (facebookNativeAd != null && facebookNativeAd.isAdLoaded()) {
                frame.removeAllViews();

                View adView = LayoutInflater.from(context).inflate(layout, null);
                frame.addView(adView);

                NativeAdLayout nativeAdLayout = adView.findViewById(R.id.nativeAdLayout);

                LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
                // The ad choices control is built for this ad and layout and placed in its
                // container before the assets are filled.
                AdOptionsView adOptionsView = new AdOptionsView(context, facebookNativeAd, nativeAdLayout);
                adChoicesContainer.addView(adOptionsView);

                com.facebook.ads.MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
                com.facebook.ads.MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
                TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
                TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
                TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
                Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

                nativeAdTitle.setTypeface(config.typeface);
                nativeAdSocialContext.setTypeface(config.typeface);
                nativeAdBody.setTypeface(config.typeface);
                sponsoredLabel.setTypeface(config.typeface);
                nativeAdCallToAction.setTypeface(config.typeface);

                // Same screen-based sizing as the list layout in showUnifiedNativeAd, with the
                // social context line taking the 35/720 size used there for the price.
                if (layout == R.layout.design_list) {
                    int imageViewHeight = config.screenHeight * 180 / 1280;
                    int imageViewWidth = imageViewHeight * 121 / 180;
                    LinearLayout.LayoutParams iconViewParams = new LinearLayout.LayoutParams(imageViewWidth, imageViewHeight);
                    iconViewParams.leftMargin = config.screenWidth * 15 / 720;
                    iconViewParams.rightMargin = config.screenWidth * 30 / 720;
                    View imageFrame = adView.findViewById(R.id.image_frame);
                    imageFrame.setLayoutParams(iconViewParams);

                    nativeAdTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.screenWidth * 35 / 720);
                    nativeAdBody.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.screenWidth * 30 / 720);
                    nativeAdSocialContext.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.screenWidth * 35 / 720);

                    nativeAdTitle.setTypeface(config.typeface, Typeface.BOLD);
                    nativeAdBody.setTypeface(config.typeface);
                    nativeAdSocialContext.setTypeface(config.typeface);
                }

                nativeAdTitle.setText(facebookNativeAd.getAdvertiserName());
                nativeAdBody.setText(facebookNativeAd.getAdBodyText());
                nativeAdSocialContext.setText(facebookNativeAd.getAdSocialContext());
                sponsoredLabel.setText(facebookNativeAd.getSponsoredTranslation());
                // INVISIBLE rather than GONE keeps the button's space, so the layout does not
                // shift when the ad has no call to action.
                nativeAdCallToAction.setVisibility(facebookNativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                nativeAdCallToAction.setText(facebookNativeAd.getAdCallToAction());

                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdIcon);
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);

                // adView is the container, and nativeAdMedia and nativeAdIcon are the media
                // targets. Only the three views in the list respond to taps.
                facebookNativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
            } else {
                showImageBanner(context, frame);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new googleInterstitial each time. When the listener's onAdClosed fires, it calls itself
     * again for a fresh instance.
     */
    public void loadGoogleInterstitial(final Context context) {
        if (!MainApplication.showAds) {
            return;
        }

        if (config.nativeAdId.equals("0"))
            return;

        try {
            String id = config.nativeAdId;
            // The field now points to the new request, and isLoaded checks only that one.
            googleInterstitial = new com.google.android.gms.ads.InterstitialAd(context);
            googleInterstitial.setAdUnitId(id);
            googleInterstitial.loadAd(new AdRequest.Builder().build());
            googleInterstitial.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    loadGoogleInterstitial(context);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new facebookInterstitial from config.facebookNativeId and starts loading it. The
     * listener only prints errors, so a successful load shows up later through isAdLoaded in
     * tryShowInterstitial.
     */
    public void loadFacebookInterstitial(Context context) {
        if (!MainApplication.showAds) {
            return;
        }

        if (config.facebookNativeId.equals("0"))
            return;

        try {
            String id = config.facebookNativeId;
            facebookInterstitial = new InterstitialAd(context, id);
            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    System.out.println("WWWW onError: " + adError.getErrorMessage());
                }

                @Override
                public void onAdLoaded(Ad ad) {
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            };
            facebookInterstitial.loadAd(facebookInterstitial
                    .buildLoadAdConfig()
                    .withAdListener(interstitialAdListener)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws the config.apps entry at appsPage from a local file into imageView. A tap opens its
     * store page through the market: scheme, or else the web URL, and then finishes activity
     * whether or not a store page could be opened.
     */
    public void showPromoImage(ImageView imageView, final Activity activity) {
        try {
            // Captured so the tap opens the entry that was drawn. appsPage is not advanced here;
            // advanceAppIndex does that.
            final int index = config.appsPage;
            Glide.with(activity).load(new File(config.apps.get(index).getIconUrl())).into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + config.apps.get(index).getPackageName()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                    } catch (Exception e) {
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + config.apps.get(index).getPackageName()));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.startActivity(intent);
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                    activity.finish();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works like showCrossPromoBanner but for config.popularApps, and has no size check: an empty
     * list makes get throw, the exception is caught and printed, and imageView stays blank. The
     * tap handler adds FLAG_ACTIVITY_NEW_TASK, which lets the store page start from a context that
     * is not an Activity.
     */
    public void showSecondaryPromo(Context context, ImageView imageView) {
        if (imageAdsDisabled) {
            return;
        }

        // The index advances before it is read, the same as in showCrossPromoBanner.
        advanceListIndex();

        try {
            final int index = config.popularPage;
            Glide.with(context).load(config.popularApps.get(index).getIconUrl()).into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + config.popularApps.get(index).getPackageName()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    } catch (Exception e) {
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + config.popularApps.get(index).getPackageName()));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests up to three Google native ads, using config.rewardedAdId, with video starting
     * muted. Each ad delivered overwrites unifiedNativeAd, so the one that arrives last is kept.
     * Each also sets config.adsEnabled, which nothing in this class clears again. Called by
     * initAds and by the refresh timer.
     */
    public void loadUnifiedNative(final Context context) {
        if (!MainApplication.showAds) {
            return;
        }

        // An ID of "0" disables this source. unifiedNativeAd then keeps whatever was loaded
        // before, which may be null.
        if (config.rewardedAdId.equals("0"))
            return;

        String id = config.rewardedAdId;

        AdLoader.Builder builder = new AdLoader.Builder(context, id);

        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                AdManager.this.unifiedNativeAd = unifiedNativeAd;
                config.adsEnabled = true;
            }
        });

        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);
        // The listener is empty, so load failures leave the previous ad and flag in place.
        builder.withAdListener(new com.google.android.gms.ads.AdListener());
        AdLoader adLoader = builder.build();
        // request up to three native ads
        adLoader.loadAds(new AdRequest.Builder().build(), 3);
    }

    /**
     * With facebook true, a missing ID or onAdFailedToLoad callback falls back to the Facebook banner with
     * false. That call can only fall back to the image promo.
     */
    public void showGoogleBanner(final Context context, final FrameLayout frame, final boolean facebook) {
        if (!MainApplication.showAds) {
            return;
        }

        if (config.bannerAdId.equals("0")) {
            if (facebook) {
                showFacebookBanner(context, frame, false);
            } else {
                showImagePromo(context, frame);
            }
            return;
        }

        String id = config.bannerAdId;

        frame.removeAllViews();

        // The frame is cleared before the new banner goes in, so the old content is gone even if
        // this load fails and the fallback takes over.
        com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(context);
        adView.setAdUnitId(id);
        // With no size on config, the standard banner size is used.
        if (config.interstitialAd == null) {
            adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        } else {
            adView.setAdSize(config.interstitialAd);
        }
        FrameLayout.LayoutParams frp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        frame.addView(adView, frp);
        adView.loadAd(new AdRequest.Builder().build());

        // When onAdFailedToLoad fires, it applies the same fallback as a missing ID.
        adView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError errorCode) {
                if (facebook) {
                    showFacebookBanner(context, frame, false);
                } else {
                    showImagePromo(context, frame);
                }
            }
        });
    }
}

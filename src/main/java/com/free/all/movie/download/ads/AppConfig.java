/*
 * Holds app-wide state in one shared instance: loaded data such as the featured entry, the
 * profile, and the video and app lists with their page counters, plus the typeface, ad settings
 * and the screen size used for layout scaling. It also builds image URLs by appending a path or id
 * to fixed bases, and checks whether a mobile or wifi network is connected. Other classes read and
 * write its public fields directly.
 */
package com.free.all.movie.download.ads;

import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.ads.AdSize;

import flutter.android.model.App;
import flutter.android.model.MovieItem;
import flutter.android.model.PersonModel;
import flutter.android.model.TvModel;
import flutter.android.model.Video;

import java.util.ArrayList;

public class AppConfig
{
    public static AppConfig instance;
    /**
     * The instance is created on the first call and reused after that; the null check has no
     * locking, and because instance is public it can also be set directly.
     */
    public static AppConfig getInstance()
    {
    if(instance==null)
        {
            instance = new AppConfig();
        }
        return instance;
    }
    public TvModel featuredMovie;
    public PersonModel profile;
    public ArrayList<Video> movies = new ArrayList<>();
    public ArrayList<App> apps = new ArrayList<>();
    public int appsPage = 0;
    public ArrayList<App> recentApps = new ArrayList<>();
    public int recentPage = 0;
    public ArrayList<App> popularApps = new ArrayList<>();
    public int popularPage = 0;
    public String fontName = "ProximaNovaSoft.otf";
    public MovieItem settings;
    public Typeface typeface;

    /**
     * The poster helpers differ only in the width segment of their base; the path is appended as
     * given, so a null path ends the URL with the text null.
     */
    public String getTinyPosterUrl(String path) {
        return "https://image.tmdb.org/t/p/w154"+path;}

    public String getThumbPosterUrl(String path) {
        return "https://image.tmdb.org/t/p/w185"+path;}

    public String getPosterUrl(String path) {
        return "https://image.tmdb.org/t/p/w342"+path;}

    public String getLargePosterUrl(String path) {
        return "https://image.tmdb.org/t/p/w500"+path;}

    public String getBackdropUrl(String path) {
        return "https://image.tmdb.org/t/p/w780"+path;}

    // Reference screen size that view dimensions are scaled from
    public int screenWidth = 720;
    /**
     * Layout code scales heights by value/1280, so leaving this at 1280 makes each scaled height
     * equal its reference number.
     */
    public int screenHeight = 1280;
    public String bannerAdId = "YOUR_ADMOB_BANNER_AD_UNIT_ID";
    public String nativeAdId = "YOUR_ADMOB_NATIVE_AD_UNIT_ID";
    public String rewardedAdId = "YOUR_ADMOB_REWARDED_AD_UNIT_ID";
    public String facebookBannerId = "YOUR_FACEBOOK_BANNER_PLACEMENT_ID";
    public String facebookNativeId = "YOUR_FACEBOOK_NATIVE_PLACEMENT_ID";
    public String facebookInterstitialId = "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID";
    public boolean adsEnabled = false;
    public boolean dataLoaded = false;
    public AdSize interstitialAd;
    public boolean isNetworkAvailable(Context context) {
        // With no context there is nothing to query, so the result is false.
        if (context == null) return false;

        ConnectivityManager connectivityManager
                = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        // && binds tighter than ||, so each network type is checked as its own pair: present and
        // CONNECTED. Only mobile and wifi are consulted, so any other transport counts as
        // unavailable.
        if (connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED || connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null && connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED) {
            return true;
        } else {
            return false;
        }
    }

    public String getYoutubeThumbnailUrl(String videoId){
        // %1$s inserts the id into the path; a null id is formatted as the text null.
        return String.format("https://img.youtube.com/vi/%1$s/0.jpg",videoId);
    }
}

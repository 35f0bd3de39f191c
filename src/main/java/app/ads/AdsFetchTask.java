package app.ads;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import com.free.all.movie.download.R;

import com.free.all.movie.download.ads.AppConfig;

import api.ApiClient;

import flutter.android.model.App;

import flutter.android.util.AesDecryptor;
import flutter.android.util.Logger;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

public class AdsFetchTask extends AsyncTask<String, String, String> {
    AppConfig appState;
    private int force;

    Context context;
    Callback listener;
    private int status;
    double version;
    String change;
    boolean showUpdate;

    public interface Callback {
        void onResult(boolean showUpdate, int status, String change, int force);
    }

    public AdsFetchTask(Context context, Callback listener) {

        appState = AppConfig.getInstance();
        this.status = 502;
        this.force = 0;
        this.version = 2.0;
        this.change = null;
        this.showUpdate = false;
        this.context = context;
        this.listener = listener;

    }

    private void checkStoreAvailability() {
        try {

            URL url = new URL("https://play.google.com/store/apps/details?id=" + this.context.getPackageName());
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            int storeStatus;
            try {
                urlConnection.setUseCaches(false);
                urlConnection.connect();
                storeStatus = urlConnection.getResponseCode();
            } finally {
                urlConnection.disconnect();
            }

            if (storeStatus != 200) {
                appState.bannerAdId = "0";
                appState.nativeAdId = "0";
                appState.rewardedAdId = "0";
                appState.facebookBannerId = "0";
                appState.facebookInterstitialId = "0";
                appState.facebookNativeId = "0";

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected String doInBackground(String... args) {
        try {

            List<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("app", context.getPackageName()));

            HttpRequest request = new HttpRequest();
            request.setParams(params);

            String url = AesDecryptor.decrypt("header", this.context.getResources().getString(R.string.uId));
            ApiClient.primaryId = AesDecryptor.decrypt("header", this.context.getResources().getString(R.string.aId));
            ApiClient.secondaryId = AesDecryptor.decrypt("header", this.context.getResources().getString(R.string.eId));
            String response = request.sendRequest(url);

            Logger.logEvent("GetAds", "responce: " + response);

            JSONObject object = new JSONObject(response);
            JSONArray records = object.getJSONArray("data");

            String iconUrl = AesDecryptor.decrypt("header", this.context.getResources().getString(R.string.bId));
            this.appState.recentApps.clear();
            this.appState.apps.clear();
            this.appState.popularApps.clear();

            for (int i = 0; i < records.length(); i++) {
                if (i == 0) {
                    this.appState.bannerAdId = records.getJSONObject(i).getString("banner");
                    this.appState.nativeAdId = records.getJSONObject(i).getString("interstitial");
                    this.appState.rewardedAdId = records.getJSONObject(i).getString("native");
                    this.appState.facebookNativeId = records.getJSONObject(i).getString("fb_interstitial");
                    this.appState.facebookBannerId = records.getJSONObject(i).getString("fb_banner");
                    this.appState.facebookInterstitialId = records.getJSONObject(i).getString("fb_native");
                    this.status = records.getJSONObject(0).getInt("status");
                    this.force = records.getJSONObject(0).getInt("force");
                    this.version = records.getJSONObject(0).getDouble("version");
                    this.change = records.getJSONObject(0).getString("change");
                }
                if (records.getJSONObject(i).has("ads")) {
                    App item = new App();
                    item.setIconUrl(iconUrl + records.getJSONObject(i).getString("logo"));
                    item.setPackageName(records.getJSONObject(i).getString("package"));
                    appState.recentApps.add(item);
                } else if (records.getJSONObject(i).has("int")) {
                    App item = new App();
                    item.setIconUrl(iconUrl + records.getJSONObject(i).getString("logo"));
                    item.setPackageName(records.getJSONObject(i).getString("package"));
                    appState.apps.add(item);
                } else if (records.getJSONObject(i).has("ntv_big")) {
                    App item = new App();
                    item.setIconUrl(iconUrl + records.getJSONObject(i).getString("logo"));
                    item.setPackageName(records.getJSONObject(i).getString("package"));
                    appState.popularApps.add(item);
                }
            }
            Collections.shuffle(this.appState.recentApps);
            Collections.shuffle(this.appState.apps);
            Collections.shuffle(this.appState.popularApps);



            // Check if app availble on Play Store
            this.checkStoreAvailability();

            try {
                if (this.status == 501) {
                    showUpdate = true;

                } else if (this.status == 503) {
                    showUpdate = true;

                } else {
                    PackageInfo info;
                    try {
                        info = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0);

                        if (this.version > Double.parseDouble(info.versionName)) {
                            showUpdate = true;
                        } else {
                            showUpdate = false;
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(String file_url) {
        super.onPostExecute(file_url);
        new IconDownloadTask(this.context, this.appState.apps).execute();
        listener.onResult(showUpdate, this.status, this.change, this.force);
    }
}

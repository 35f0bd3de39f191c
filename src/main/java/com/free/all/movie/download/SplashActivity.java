/*
 * Runs the splash screen for the rest of the app. onCreate stores the screen size and the custom
 * typeface in the shared AppConfig singleton, sets up the ad SDKs, then starts an AdsFetchTask if
 * the network is up, or shows a no-internet dialog. The task's onResult picks a dialog from the
 * status code, or goes straight to continueToMain. continueToMain opens MainActivity only once
 * both storage permissions are held; otherwise it asks for them, and onRequestPermissionsResult
 * finishes the hand-off. Every dialog reads appState.typeface, so onCreate must set it before any
 * dialog can appear.
 */
package com.free.all.movie.download;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.ads.AdsFetchTask;

import com.free.all.movie.download.ads.AdManager;
import com.free.all.movie.download.ads.AppConfig;
import com.free.all.movie.download.databinding.ImageBaseBinding;
import com.google.android.gms.ads.AdSize;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

public class SplashActivity extends AppCompatActivity implements AdsFetchTask.Callback {
	
	/**
	 * Shows a dialog that sends the user to the store page of another package, appId. With force 0
	 * a "Later" button lets them continue into the app. With any other value "Go" is the only way
	 * out, because the dialog cannot be cancelled. "Go" first tries the market: scheme and falls
	 * back to the web store page if no activity handles that scheme. In both cases it then
	 * finishes the splash.
	 */
	private void showNewAppDialog(int force,final String appId){
        final AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle("New App!");
        builder.setMessage("There is new upgraded app available, Please install that app and enjoy amazing effects!");
        builder.setPositiveButton("Go", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                try{
                    Intent intent = new Intent(Intent.ACTION_VIEW, 
                            Uri.parse("market://details?id="+appId));
                    startActivity(intent);
                }catch (ActivityNotFoundException e) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="+appId));
                    startActivity(intent);
                }
                finish();
            }
        });
        if(force == 0){
        	builder.setNegativeButton("Later", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    continueToMain();
                }
            }); 
        }
        final AlertDialog dialog = builder.create();
        // The custom font is applied after show(), because the dialog builds its views then and
        // findViewById would find nothing before. The title view has no public id constant, so it
        // is looked up by its framework name at runtime.
        dialog.show();
      //Setting custom font    
        //Setting Title
        int textViewId = getResources().getIdentifier("alertTitle", "id", "android");
        TextView tv = dialog.findViewById(textViewId);
        tv.setTypeface(appState.typeface);
        //Setting message
        TextView msgTxt = dialog.findViewById(android.R.id.message);
        msgTxt.setTypeface(appState.typeface);
        //Setting Negative Button
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTypeface(appState.typeface);
	}
	/**
	 * Non-cancellable dialog whose single OK button closes the splash, so the app cannot go on
	 * without a connection.
	 */
	private void showNoInternetDialog(){
		final AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setTitle("No Internet Connection");
        builder.setMessage("Please check your internet connection and try again");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        final AlertDialog dialog = builder.create();
        dialog.show();
      //Setting custom font    
        //Setting Title
        int textViewId = getResources().getIdentifier("alertTitle", "id", "android");
        TextView tv = dialog.findViewById(textViewId);
        tv.setTypeface(appState.typeface);
        //Setting message
        TextView msgTxt = dialog.findViewById(android.R.id.message);
        msgTxt.setTypeface(appState.typeface);
        //Setting Negative Button
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTypeface(appState.typeface);
	}
	/**
	 * Shown for status 503 from the fetch task. Its only button finishes the activity, so the user
	 * cannot enter the app from here.
	 */
	private void showServerErrorDialog(){
		final AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle("Server Error!!");
        builder.setMessage("There was a problem in our server, Please try again after some time!");
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        final AlertDialog dialog = builder.create();
        dialog.show();
      //Setting custom font    
        //Setting Title
        int textViewId = getResources().getIdentifier("alertTitle", "id", "android");
        TextView tv = dialog.findViewById(textViewId);
        tv.setTypeface(appState.typeface);
        //Setting message
        TextView msgTxt = dialog.findViewById(android.R.id.message);
        msgTxt.setTypeface(appState.typeface);
        //Setting Negative Button
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTypeface(appState.typeface);
	}
	/**
	 * Same flow as showNewAppDialog, but the store page is this app's own package name. A force
	 * value of 0 adds "Later", which continues into the app. Any other value leaves "Update" as
	 * the only choice.
	 */
	private void showUpdateDialog(int force){
		final AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle("Update");
        builder.setMessage("There is new version of this application available, Please update now.");
        builder.setPositiveButton("Update", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                try{
                    Intent intent = new Intent(Intent.ACTION_VIEW, 
                            Uri.parse("market://details?id="+SplashActivity.this.getPackageName()));
                    startActivity(intent);
                }catch (ActivityNotFoundException e) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="+SplashActivity.this.getPackageName()));
                    startActivity(intent);
                }
                finish();
            }
        });
        if(force == 0){
        	builder.setNegativeButton("Later", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    continueToMain();
                }
            }); 
        }
        final AlertDialog dialog = builder.create();
        dialog.show();
      //Setting custom font    
        //Setting Title
        int textViewId = getResources().getIdentifier("alertTitle", "id", "android");
        TextView tv = dialog.findViewById(textViewId);
        tv.setTypeface(appState.typeface);
        //Setting message
        TextView msgTxt = dialog.findViewById(android.R.id.message);
        msgTxt.setTypeface(appState.typeface);
        //Setting Negative Button
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTypeface(appState.typeface);
	}
    
    /**
     * Shared singleton that carries the screen size, typeface and ad size from this activity to
     * the other screens.
     */
    AppConfig appState = AppConfig.getInstance();
    /**
     * Both storage permissions must be granted before continueToMain will open MainActivity.
     */
    private final String[] permissions = new String[]{
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,android.Manifest.permission.READ_EXTERNAL_STORAGE};

	@Override
	public void onResult(boolean success, int statusCode, String appId, int forceUpdate) {
		try {
			if(success){
				if (statusCode == 501) {
					showNewAppDialog(forceUpdate,appId);
				}else if(statusCode == 503){
					showServerErrorDialog();
				} else {
					showUpdateDialog(forceUpdate);
				}
			}else{
				continueToMain();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onBackPressed() {
	
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final ImageBaseBinding binding = DataBindingUtil.setContentView(this, R.layout.splash_activity);
		DisplayMetrics metrics = new DisplayMetrics();
    	getWindowManager().getDefaultDisplay().getMetrics(metrics);
    	// Raw pixel sizes are kept for later screens, which scale their layouts against a 720×1280
    	// reference.
    	appState.screenHeight = metrics.heightPixels;
    	appState.screenWidth = metrics.widthPixels;
        appState.typeface = Typeface.createFromAsset(
                getAssets(), appState.fontName);
        //init Ads
        AdManager.getInstance().initAds(this);
        // Errors from the StartApp setup are only logged, so a failure there does not stop the
        // launch flow.
        try {
			StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false); 
			StartAppAd.disableAutoInterstitial();
			StartAppAd.disableSplash();
		} catch (Exception e) {
			e.printStackTrace();
		}
        
        appState.interstitialAd = getAdSize();
        // The AdsFetchTask gets this activity as its callback, so its result arrives in onResult.
        if (appState.isNetworkAvailable(this)) {
			AdsFetchTask task = new AdsFetchTask(this, this);
			task.execute();
		} else {
			showNoInternetDialog();
		}
	}
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

	    if (grantResults.length>0 && grantResults[0]== PackageManager.PERMISSION_GRANTED)
	    {
			startActivity(new Intent(this, MainActivity.class));
			finish();
	    }
	}
	
	private void requestStoragePermissions(String[] permissions) {
		ActivityCompat.requestPermissions(this, permissions, 0);
	}
	
	private void continueToMain(){
		if(hasPermissions(permissions)){
			startActivity(new Intent(this, MainActivity.class));
			finish();
		}else{
			requestStoragePermissions(permissions);
		}
	}
	
	/**
	 * Converts the screen width from pixels to dp for the adaptive banner. For example, 1080 px at
	 * density 2.75 gives 392.7, which truncates to 392 dp.
	 */
	private AdSize getAdSize() {
		// Determine the screen width in dp to use for the ad width.
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float widthPixels = outMetrics.widthPixels;
		float density = outMetrics.density;

		int adWidth = (int) (widthPixels / density);

		// Get the adaptive ad size for that width.
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerSize(this, adWidth);
	}
	
	/**
	 * Returns false at the first permission not granted. An empty array returns true.
	 */
	private boolean hasPermissions(String[] permissions) {
		for (String permission : permissions) {
			if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
				return false;
			}
		}
		return true;
	}
		
}

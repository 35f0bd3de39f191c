/*
 * Serves as the home menu. onCreate inflates the layout, starts Unity Ads, scales the six menu
 * tiles, icons and labels to the screen, and shows a main ad at once and again after seven
 * seconds. Four tiles store a section number in selectedIndex, then open that section when storage
 * permissions are granted, either at once or later from onRequestPermissionsResult, which reuses
 * the stored index. The other two tiles open the app's store listing or a share chooser. Pressing
 * back shows a rate dialog instead of leaving.
 */
package com.free.all.movie.download;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.free.all.movie.download.ads.AdManager;
import com.free.all.movie.download.ads.AppConfig;
import com.free.all.movie.download.databinding.AbstractDetailsBinding;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import flutter.android.util.Logger;

import java.util.Random;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    AppConfig config;
    AbstractDetailsBinding binding;

    /**
     * Section picked by the last menu tap: 1 movies, 2 TV, 3 search, 4 the torrent screen. It is 0
     * until a tile is tapped. It must survive the permission request, because
     * onRequestPermissionsResult reads it afterwards. With 0, openSelectedSection starts no
     * activity.
     */
    int selectedIndex;

    public MainActivity() {
        config = AppConfig.getInstance();
        selectedIndex = 0;
    }

    /**
     * Registers a listener that logs each Unity Ads event and starts the ad manager's cooldown
     * when an ad finishes, then initializes the SDK with the application context. Any exception
     * during setup is printed and swallowed, so the menu still loads.
     */
    private void initUnityAds() {
        try {
            Logger.logEvent("initUnity", "initialize");
            UnityAds.addListener(new IUnityAdsListener() {
                @Override
                public void onUnityAdsReady(String s) {
                    Logger.logEvent("onUnityAdsReady", s);
                }

                @Override
                public void onUnityAdsStart(String s) {
                    Logger.logEvent("onUnityAdsStart", s);
                }

                @Override
                public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
                    Logger.logEvent("onUnityAdsFinish", s);
                    // startCooldown is wrapped on its own, so a failure there only prints a trace
                    // instead of propagating out of the SDK callback.
                    try {
                        AdManager.getInstance().startCooldown();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
                    Logger.logEvent("onUnityAdsError", s);
                }
            });
            UnityAds.initialize(getApplicationContext(), "YOUR_UNITY_GAME_ID",
                    new IUnityAdsInitializationListener() {
                        @Override
                        public void onInitializationComplete() {
                            Logger.logEvent("onInitializationComplete", "");
                        }

                        @Override
                        public void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String s) {
                            Logger.logEvent("onInitializationFailed", s);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks one of the two showMainAd variants with equal odds. The only difference is the boolean
     * flag passed on. This runs once on create and again after the seven-second delay.
     */
    private void showAd() {

        Random random = new Random();
        if (random.nextBoolean()) {
            AdManager.getInstance().showMainAd(this, binding.containerLayout, true);
        } else {
            AdManager.getInstance().showMainAd(this, binding.containerLayout, false);
        }
    }

    /**
     * Checks connectivity first. When offline it shows a non-cancelable alert and returns without
     * opening anything. Otherwise it maps selectedIndex 1 to 4 to an activity, and any other value
     * falls through with no action.
     */
    private void openSelectedSection() {

        if (!config.isNetworkAvailable(this)) {
            AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert.setCancelable(false);
            alert.setTitle("No Internet");
            alert.setMessage("It looks like your internet connection is off. Please turn it on and try again");
            // The empty handler still closes the dialog, because alert buttons dismiss it by
            // default. Since the dialog is not cancelable, OK is the only way out.
            alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            alert.create().show();
            return;
        }

        if (selectedIndex == 1) {
            Intent intent = new Intent(getApplicationContext(),  MovieActivity.class);
            startActivity(intent);

        } else if (selectedIndex == 2) {
            Intent intent = new Intent(getApplicationContext(), TVActivity.class);
            startActivity(intent);

        } else if (selectedIndex == 3) {
            Intent intent = new Intent(getApplicationContext(), SearchActivity.class);
            startActivity(intent);

        } else if (selectedIndex == 4) {
            Intent intent = new Intent(getApplicationContext(),
                    org.pridevex.libretorrent.ui.main.MainActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Wires all six tiles to this activity's onClick. It then sizes the tiles, the ad container,
     * the icons and the labels in proportion to the screen.
     */
    private void setupViews() {
        binding.nameLayout.setOnClickListener(this);
        binding.infoLayout.setOnClickListener(this);
        binding.progressLayout.setOnClickListener(this);
        binding.speedLayout.setOnClickListener(this);
        binding.peersLayout.setOnClickListener(this);
        binding.filesLayout.setOnClickListener(this);


        // One params object is shared by all six tiles. Weight 1.0 on each splits the free space
        // evenly. Each margin is 1 * width / 720, so a 720-wide screen gets 1 px and a 480-wide
        // screen truncates to 0.
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
        buttonParams.leftMargin = 1 * config.screenWidth / 720;
        buttonParams.rightMargin = 1 * config.screenWidth / 720;
        buttonParams.topMargin = 1 * config.screenWidth / 720;
        buttonParams.bottomMargin = 1 * config.screenWidth / 720;

        binding.nameLayout.setLayoutParams(buttonParams);
        binding.infoLayout.setLayoutParams(buttonParams);
        binding.progressLayout.setLayoutParams(buttonParams);
        binding.speedLayout.setLayoutParams(buttonParams);
        binding.peersLayout.setLayoutParams(buttonParams);
        binding.filesLayout.setLayoutParams(buttonParams);


        // The ad container is 450/1280 of the screen height. On a 1920-pixel-tall screen that is
        // 450 * 1920 / 1280 = 675 px.
        int containerHeight = 450 * config.screenHeight / 1280;
        LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, containerHeight);
        binding.containerLayout.setLayoutParams(containerParams);


        // Icons are squares scaled from screen height, not width. At 1280 px tall each icon is 80
        // px with a 25 px bottom margin.
        int iconWidth =  80 * config.screenHeight / 1280;
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(iconWidth, iconWidth);
        iconParams.bottomMargin = 25 * config.screenHeight / 1280;
        binding.fileIcon.setLayoutParams(iconParams);
        binding.trackerIcon.setLayoutParams(iconParams);
        binding.peerIcon.setLayoutParams(iconParams);
        binding.pieceIcon.setLayoutParams(iconParams);
        binding.speedIcon.setLayoutParams(iconParams);
        binding.infoIcon.setLayoutParams(iconParams);


        // Sizes are in raw pixels (COMPLEX_UNIT_PX), so density does not scale them further. A
        // 1080-wide screen gets 32 * 1080 / 720 = 48 px text.
        binding.nameLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, 32 * config.screenWidth / 720);
        binding.sizeLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, 32 * config.screenWidth / 720);
        binding.progressLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, 32 * config.screenWidth / 720);
        binding.speedLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, 32 * config.screenWidth / 720);
        binding.peersLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, 32 * config.screenWidth / 720);
        binding.trackersLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, 32 * config.screenWidth / 720);


        binding.nameLabel.setTypeface(config.typeface);
        binding.sizeLabel.setTypeface(config.typeface);
        binding.progressLabel.setTypeface(config.typeface);
        binding.speedLabel.setTypeface(config.typeface);
        binding.peersLabel.setTypeface(config.typeface);
        binding.trackersLabel.setTypeface(config.typeface);
    }

    // Storage Permissions
    private final String[] permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * onRequestPermissionsResult handles results without looking at this request code of 0.
     */
    public void requestStoragePermissions(Activity activity, String[] permissions) {
        ActivityCompat.requestPermissions(activity, permissions, 0);
    }

    /**
     * Returns true only when every listed permission is granted, stopping at the first one that is
     * not. With an empty array the loop never runs and the result is true.
     */
    public boolean hasStoragePermissions(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            int permissionStatus = ContextCompat.checkSelfPermission(activity, permission);
            if (permissionStatus != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Replaces the default back behavior, so the activity stays open unless EXIT is chosen. RATE
     * opens the store listing through the market scheme, and falls back to the web listing when no
     * app handles that scheme. NO, THANKS and tapping outside just close the dialog.
     */
    @Override
    public void onBackPressed() {

        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        builder.setCancelable(true);
        builder.setTitle("Rate this app");
        builder.setMessage("If you enjoy this app, please take a moment to rate this app."
                + " It won't take more than a minute. Thank you for your support!");
        builder.setPositiveButton("RATE", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(intent);
                } catch (ActivityNotFoundException anfe) {
                    Intent viewIntent = new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(viewIntent);
                }
            }
        });
        builder.setNegativeButton("NO, THANKS", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.setNeutralButton("EXIT", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // System.exit(0) after finish() ends the whole process, not only this activity.
                finish();
                System.exit(0);
            }
        });
        builder.create().show();
    }

    /**
     * Tiles are told apart by reference comparison with the bound views. The first four set
     * selectedIndex before the permission check, so the same index is used whether the section
     * opens now or after the permission dialog returns.
     */
    @Override
    public void onClick(View view) {

        if (view == binding.nameLayout) {
            selectedIndex = 1;
            if (hasStoragePermissions(this, permissions)) {
                openSelectedSection();
            } else {
                requestStoragePermissions(this, permissions);
            }

        } else if (view == binding.infoLayout) {
            selectedIndex = 2;
            if (hasStoragePermissions(this, permissions)) {
                openSelectedSection();
            } else {
                requestStoragePermissions(this, permissions);
            }

        } else if (view == binding.progressLayout) {
            selectedIndex = 3;
            if (hasStoragePermissions(this, permissions)) {
                openSelectedSection();
            } else {
                requestStoragePermissions(this, permissions);
            }

        } else if (view == binding.speedLayout) {
            selectedIndex = 4;
            if (hasStoragePermissions(this, permissions)) {
                openSelectedSection();
            } else {
                requestStoragePermissions(this, permissions);
            }

        } else if (view == binding.peersLayout) {
            // Uses the same market-then-web fallback as the rate dialog.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            }

        } else if (view == binding.filesLayout) {
            // Builds a plain-text message ending with the web store link for this package and lets
            // the user pick the target app. If no app can take the intent, a short toast is shown
            // instead.
            String applicationLink = "http://play.google.com/store/apps/details?id=" + getPackageName();
            String shareText = "Download Popular, Top Rated, Upcoming Movies and TV Shows From this app. Get it from here:\n"
                    + applicationLink;

            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(android.content.Intent.EXTRA_TEXT, shareText);

            try {
                startActivity(Intent.createChooser(intent, "Share App by..."));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getApplicationContext(), "No Application can found", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.start);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        initUnityAds();

        setupViews();

        showAd();

        // Posts a second showAd call 7000 ms after creation. The Handler binds to the main looper
        // that onCreate runs on.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showAd();
            }
        }, 7000);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first result is checked, which is WRITE_EXTERNAL_STORAGE by the order of the
        // requested array. If it is granted, the section stored in selectedIndex opens. A denied
        // result, or the empty arrays of a canceled request, does nothing.
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openSelectedSection();
        }
    }
}

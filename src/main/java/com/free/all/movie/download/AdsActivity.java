/*
 * Shows a full-screen promotional image with a close button. Construction takes the shared config.
 * onCreate inflates the layout and keeps the screen on. It then advances the ad manager's app
 * index before asking the manager to draw the promo image, and sizes the close button from the
 * screen width. Tapping the close button finishes the activity.
 */
package com.free.all.movie.download;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.free.all.movie.download.ads.AdManager;
import com.free.all.movie.download.ads.AppConfig;
import com.free.all.movie.download.databinding.ImageDialogBaseBinding;

public class AdsActivity extends AppCompatActivity {

    AppConfig config;
    ImageDialogBaseBinding binding;

    public AdsActivity() {
        config = AppConfig.getInstance();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_ads);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        AdManager.getInstance().advanceAppIndex();

        //
        // Adjust the close button
        //

        FrameLayout.LayoutParams btnParams = (FrameLayout.LayoutParams)binding.closeButton.getLayoutParams();
        // The button is a square of 60 units on a 720-wide reference. On a 1080-pixel-wide screen
        // each side is 60 * 1080 / 720 = 90 px. Multiplying before dividing keeps integer division
        // from truncating small results to zero.
        btnParams.width = btnParams.height = 60 * config.screenWidth / 720;

        AdManager.getInstance().showPromoImage(binding.image, this);

        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}

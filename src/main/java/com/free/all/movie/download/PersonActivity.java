/*
 * Displays one person's details: the poster, name, birthday, birthplace, department and biography.
 * All of it is read from the shared AppConfig instance rather than from the launching intent.
 * onCreate inflates the data-binding layout and installs the toolbar. It then sizes the views in
 * proportion to AppConfig's screen dimensions against a 720 by 1280 reference, fills them, and
 * hooks up banner ads through AdManager. Going back by the back key or the toolbar's home arrow
 * runs onBackPressed, which advances the banner index and asks AdManager to maybe show an ad.
 */
package com.free.all.movie.download;

import android.graphics.Typeface;
import android.graphics.Bitmap;
import com.bumptech.glide.RequestBuilder;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;

import com.free.all.movie.download.databinding.PersonDetailBinding;
import com.free.all.movie.download.ads.AdManager;
import com.free.all.movie.download.ads.AppConfig;

import flutter.android.model.PersonModel;
import flutter.android.util.NetworkUtils;

/**
 * Shows the details of the person stored in AppConfig.profile, which the caller sets before
 * starting this activity.
 */
public class PersonActivity extends AppCompatActivity {

    /**
     * Taken from the singleton in the constructor, so it is ready before onCreate runs.
     */
    AppConfig appState;
    /**
     * Set in onCreate; every other method reads views through it, so none of them may run before
     * that assignment.
     */
    PersonDetailBinding binding;

    public PersonActivity() {
        this.appState = AppConfig.getInstance();
    }

    /**
     * Reads appState.profile with no null check, so the caller must have set it first.
     */
    private void loadPersonInfo() {
        PersonModel personModel = appState.profile;
        getSupportActionBar().setTitle("" + personModel.getName());
        // Glide loads the profile image as a bitmap, from the thumbnail URL that AppConfig builds
        // out of the profile path, using the application context.
        RequestBuilder<Bitmap> requestBuilder = Glide.with(getApplicationContext()).asBitmap().load(appState.getThumbPosterUrl(personModel.getProfilePath()));
        requestBuilder.placeholder(R.drawable.holder_person);
        requestBuilder.into(binding.poster);
        binding.name.setText(personModel.getName());
        binding.born.setText(personModel.getBirthday());
        binding.place.setText(personModel.getPlaceOfBirth());
        // This view is filled with the known-for department, not a web address.
        binding.website.setText(personModel.getKnownForDepartment());
        binding.info.setText(personModel.getBiography());
    }

    /**
     * Scales text and view sizes from appState.screenWidth and screenHeight against a 720 by 1280
     * reference. Integer division rounds each result down: on a 1080-pixel-wide screen the name is
     * 1080*35/720 = 52 px and the other text is 1080*30/720 = 45 px.
     */
    private void applyLayoutSizes() {
        LinearLayout.LayoutParams layoutParams;

        binding.name.setTextSize(TypedValue.COMPLEX_UNIT_PX, (appState.screenWidth * 35) / 720);
        binding.born.setTextSize(TypedValue.COMPLEX_UNIT_PX, (appState.screenWidth * 30) / 720);
        binding.place.setTextSize(TypedValue.COMPLEX_UNIT_PX, (appState.screenWidth * 30) / 720);
        binding.website.setTextSize(TypedValue.COMPLEX_UNIT_PX, (appState.screenWidth * 30) / 720);
        binding.info.setTextSize(TypedValue.COMPLEX_UNIT_PX, (appState.screenWidth * 30) / 720);
        binding.name.setTypeface(appState.typeface, Typeface.BOLD);
        binding.born.setTypeface(appState.typeface);
        binding.place.setTypeface(appState.typeface);
        binding.website.setTypeface(appState.typeface);
        binding.info.setTypeface(appState.typeface);
        // The poster keeps a 121:180 shape; at width 1080 it is 300 px wide and 300*180/121 = 446
        // px tall.
        int width = (appState.screenWidth * 200) / 720;
        int height = (width * 180) / 121;
        layoutParams = new LinearLayout.LayoutParams(width, height);
        layoutParams.leftMargin = (appState.screenWidth * 20) / 720;
        layoutParams.rightMargin = (appState.screenWidth * 20) / 720;
        binding.poster.setLayoutParams(layoutParams);
        // A fresh params object is made for each view, because setLayoutParams keeps the instance
        // it is given and later edits would change the earlier view too.
        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = (20 * appState.screenHeight) / 1280;
        layoutParams.bottomMargin = (20 * appState.screenHeight) / 1280;
        binding.detailLinear.setLayoutParams(layoutParams);
        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = (20 * appState.screenHeight) / 1280;
        layoutParams.bottomMargin = (20 * appState.screenHeight) / 1280;
        layoutParams.leftMargin = (20 * appState.screenWidth) / 720;
        layoutParams.rightMargin = (20 * appState.screenWidth) / 720;
        binding.info.setLayoutParams(layoutParams);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // These ad steps run after super.onBackPressed has already started finishing the activity.
        AdManager.getInstance().advanceBannerIndex();
        AdManager.getInstance().maybeShowAd(this, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (PersonDetailBinding) DataBindingUtil.setContentView(this, R.layout.person_detail);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        AdManager.getInstance().maybeShowAd(this, false);
        // The toolbar must be installed before loadPersonInfo, which sets the title through
        // getSupportActionBar().
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        applyLayoutSizes();
        loadPersonInfo();
        NetworkUtils.applyTypefaceToToolbar(binding.toolbar);
        AdManager.getInstance().advanceBannerIndex();
        AdManager.getInstance().showBannerAd(this, binding.adBar, true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow goes through onBackPressed, so it gets the same ad handling as
        // the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the cross-promo banner is refreshed each time the user comes
        // back to this screen.
        AdManager.getInstance().showCrossPromoBanner(this, binding.banner);
    }
}

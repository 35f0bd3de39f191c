/*
 * Shows the details of the TV show held in AppConfig.featuredMovie. onCreate sets up the toolbar,
 * scales every view against a 720×1280 reference from the screen size stored by SplashActivity,
 * then fills in the text and images. At the same time it starts a Retrofit request for the show's
 * videos. The video section stays hidden until MovieDetailCallback gets a non-empty result. That
 * result is stored in AppConfig.movies, which VideoActivity later lists. Taps on the result row or
 * the video section open ResultActivity or VideoActivity, with the show's name in the "NAME"
 * extra.
 */
package com.free.all.movie.download;

import android.content.Intent;
import android.graphics.Bitmap;
import com.bumptech.glide.RequestBuilder;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;

import com.free.all.movie.download.ads.AdManager;
import com.free.all.movie.download.ads.AppConfig;
import com.free.all.movie.download.databinding.MovieDetailBinding;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import api.ApiClient;
import api.TvService;

import flutter.android.model.TvModel;
import flutter.android.model.VideoListResponse;
import flutter.android.util.NetworkUtils;

import retrofit2.Response;

public class TVDetailActivity extends AppCompatActivity implements View.OnClickListener {
    MovieDetailBinding binding;
    AppConfig appState = AppConfig.getInstance();

    /**
     * Requires appState.featuredMovie to be non-null, and its episode-runtime and creators lists
     * to be non-null. It calls getSupportActionBar, so the support action bar must be set before
     * this runs.
     */
    private void bindMovieDetails()
    {
        final TvModel movie = appState.featuredMovie;

        // The video header and frame start hidden. Only a successful response with at least one
        // video makes them visible, so the click targets that open VideoActivity exist only once
        // appState.movies has been filled.
        binding.videosTitle.setVisibility(View.GONE);
        binding.videoFrame.setVisibility(View.GONE);

        // ------ Tv Series Videos
        retrofit2.Call<VideoListResponse> call = ApiClient.create(TvService.class)
                .tvVideos(movie.getId(), ApiClient.primaryId, NetworkUtils.getPreferredLanguage(this));
        // The request runs asynchronously, so the rest of the screen is filled without waiting for
        // the video list.
        call.enqueue(new MovieDetailCallback());

        // Uses the backdrop image when there is one. Otherwise it falls back to the large poster,
        // so the header area always gets an image source.
        if (movie.getBackdropPath() != null) {
            RequestBuilder<Bitmap> requestBuilder = Glide
                    .with(TVDetailActivity.this).asBitmap()
                    .load(appState.getBackdropUrl(movie.getBackdropPath()));
            requestBuilder.placeholder(R.drawable.banner_tv);
            requestBuilder.into(binding.backdropImage);
        } else {
            RequestBuilder<Bitmap> requestBuilder = Glide
                    .with(TVDetailActivity.this).asBitmap()
                    .load(appState.getLargePosterUrl(movie.getPosterPath()));
            requestBuilder.placeholder(R.drawable.banner_tv);
            requestBuilder.into(binding.backdropImage);
        }
        RequestBuilder<Bitmap> requestBuilder = Glide
                .with(TVDetailActivity.this).asBitmap()
                .load(appState.getPosterUrl(movie.getPosterPath()));
        requestBuilder.placeholder(R.drawable.holder_tv);
        requestBuilder.into(binding.posterImage);

        getSupportActionBar().setTitle("" + movie.getName());
        // Only the first entry of the episode-runtime list is used. An empty list leaves 0, which
        // hides the runtime view, although its text is still set below.
        int episodeRuntime = 0;
        if (!movie.getEpisodeRunTime().isEmpty()) {
            episodeRuntime = movie.getEpisodeRunTime().get(0);
        }

        binding.titleText.setText(movie.getName());
        binding.subtitleText.setText(movie.getSubtitle());
        binding.genresText.setText(NetworkUtils.joinGenres(movie.getGenres()));
        if (episodeRuntime == 0) {
            binding.runtimeText.setVisibility(View.GONE);
        }
        binding.runtimeText.setText(NetworkUtils.formatEpisodeRuntime(this, episodeRuntime));
        binding.overviewText.setText(movie.getOverview());
        // Creators and countries are made visible only when their lists are non-empty. Errors
        // while building the country names are logged and skip just that row.
        if(movie.getCreators().size() > 0){
            binding.creatorsText.setText(NetworkUtils.joinNames(movie.getCreators()));
            binding.creatorsText.setVisibility(View.VISIBLE);
        }
        try{
            if(movie.getCountryCodes().size() > 0){
                binding.countriesText.setText(NetworkUtils.getCountryNames(movie.getCountries(), movie.getCountryCodes()));
                binding.countriesText.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Every size is derived from the screen pixels stored by SplashActivity, scaled from a
     * 720-wide, 1280-high reference. Multiplying before dividing keeps integer precision. On a
     * 1080×1920 screen the backdrop is 1080 × (1080·192/342) = 1080 × 606, because 207360/342 =
     * 606.3 truncates. The title text is 1080·35/720 = 52 px.
     */
    private void applyLayoutSizes() {
        int poster_width = appState.screenWidth;
        int poster_height = (poster_width * 192 / 342);
        CollapsingToolbarLayout.LayoutParams movie_img_params = new CollapsingToolbarLayout.LayoutParams(
                poster_width, poster_height);
        binding.backdropImage.setLayoutParams(movie_img_params);

        //Text sizes
        binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                appState.screenWidth * 35 / 720);
        binding.subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                appState.screenWidth * 30 / 720);
        binding.genresText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                appState.screenWidth * 30 / 720);
        binding.runtimeText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                appState.screenWidth * 30 / 720);
        binding.overviewText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                appState.screenWidth * 30 / 720);
        binding.countriesText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                appState.screenWidth * 30 / 720);
        binding.creatorsText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                appState.screenWidth * 30 / 720);
        binding.videosTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                appState.screenWidth * 30 / 720);
        binding.resultLayout.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                appState.screenWidth * 30 / 720);

        binding.titleText.setTypeface(appState.typeface);
        binding.subtitleText.setTypeface(appState.typeface);
        binding.genresText.setTypeface(appState.typeface);
        binding.runtimeText.setTypeface(appState.typeface);
        binding.countriesText.setTypeface(appState.typeface);
        binding.creatorsText.setTypeface(appState.typeface);
        binding.overviewText.setTypeface(appState.typeface);
        binding.videosTitle.setTypeface(appState.typeface);
        binding.resultLayout.setTypeface(appState.typeface);

        // Poster width is 200/720 of the screen and its height keeps a 121:180 ratio. At 1080 px
        // wide that is 300 × 446, because 54000/121 = 446.3 truncates.
        int movie_image_width = appState.screenWidth * 200 / 720;
        int movie_image_height = movie_image_width * 180 / 121;
        LinearLayout.LayoutParams movie_image_params = new LinearLayout.LayoutParams(movie_image_width, movie_image_height);
        movie_image_params.leftMargin = (appState.screenWidth * 20 / 720);
        movie_image_params.rightMargin = (appState.screenWidth * 20 / 720);
        binding.posterImage.setLayoutParams(movie_image_params);

        LinearLayout.LayoutParams text_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Vertical margins scale with screen height. At a height of 1920, 20/1280 gives 30 px.
        text_params.topMargin = (appState.screenHeight * 20 / 1280);
        text_params.bottomMargin = (appState.screenHeight * 20 / 1280);
        binding.infoLayout.setLayoutParams(text_params);

        text_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        text_params.topMargin = (appState.screenHeight * 20 / 1280);
        text_params.bottomMargin = (appState.screenHeight * 20 / 1280);
        text_params.leftMargin = (appState.screenWidth * 20 / 720);
        text_params.rightMargin = (appState.screenWidth * 20 / 720);
        binding.overviewText.setLayoutParams(text_params);

        int videoLayoutHeight = appState.screenHeight * 100 / 1280;

        LinearLayout.LayoutParams videoTitleLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, videoLayoutHeight);
        binding.videosTitle.setLayoutParams(videoTitleLayoutParams);
        binding.videosTitle.setPadding(appState.screenWidth * 20 / 720,0,0,0);

        int videoPlayerWidth = appState.screenWidth;
        // The video frame fills the width with a 3:2 shape. At 1080 px wide it is 720 px high.
        int videoPlayerHeight = videoPlayerWidth * 720 / 1080;
        LinearLayout.LayoutParams videoFrameLayoutParams = new LinearLayout.LayoutParams(videoPlayerWidth, videoPlayerHeight);
        binding.videoFrame.setLayoutParams(videoFrameLayoutParams);

        // The result row's height also sets the square icon inside it. At a height of 1920 this is
        // 1920·120/1280 = 180 px.
        int iconsHeight = appState.screenHeight * 120 / 1280;
        LinearLayout.LayoutParams iconsLayoutparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, iconsHeight);
        binding.resultLayout.setLayoutParams(iconsLayoutparams);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(iconsHeight, iconsHeight,
                Gravity.CENTER);
        binding.resultIcon.setLayoutParams(layoutParams);

        // These listeners route the three clickable areas to onClick, which tells them apart by
        // comparing view identity.
        binding.resultLayout.setOnClickListener(this);
        binding.videoFrame.setOnClickListener(this);
        binding.videosTitle.setOnClickListener(this);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The banner index is advanced before the ad check, so the next screen shows the following
        // banner.
        AdManager.getInstance().advanceBannerIndex();
        AdManager.getInstance().maybeShowAd(this, true);
    }
    @Override
    public void onClick(View v) {
        // Both branches read the name from featuredMovie. The two target activities receive it
        // under the same "NAME" key.
        if (v == binding.resultLayout){
            Intent intent = new Intent(getApplicationContext(), ResultActivity.class);
            intent.putExtra("NAME", appState.featuredMovie.getName());
            startActivity(intent);
        }else if(v == binding.videosTitle || v == binding.videoFrame){
            Intent intent = new Intent(getApplicationContext(), VideoActivity.class);
            intent.putExtra("NAME", appState.featuredMovie.getName());
            startActivity(intent);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.movie_detail);

        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // setSupportActionBar must come before bindMovieDetails, which sets the title through
        // getSupportActionBar.
        AdManager.getInstance().maybeShowAd(this, true);

        setSupportActionBar((binding.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        applyLayoutSizes();
        bindMovieDetails();
        NetworkUtils.applyTypefaceToToolbar(binding.toolbar);
        AdManager.getInstance().advanceBannerIndex();
        AdManager.getInstance().showGoogleBanner(this, binding.bannerContainer, false);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home){
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    protected void onResume() {
        super.onResume();
        AdManager.getInstance().showCrossPromoBanner(this, binding.crossPromoContainer);
    }
    /**
     * onFailure is empty, so a failed request leaves the video section hidden with no message.
     */
    private class MovieDetailCallback implements retrofit2.Callback<VideoListResponse> {
        @Override
        public void onFailure(retrofit2.Call<VideoListResponse> call, Throwable t) {
        }

        @Override
        public void onResponse(retrofit2.Call<VideoListResponse> call, final Response<VideoListResponse> response) {
            // Skips view updates when the response arrives after the activity has started to
            // close.
            if (isFinishing()) {
                return;
            }
            if (response.isSuccessful()) {
                // Stores the list in the shared AppConfig, so VideoActivity shows exactly these
                // videos. The thumbnail is taken from the first video's key.
                appState.movies = response.body().getResults();
                if (appState.movies.size() == 0) {
                    binding.videosTitle.setVisibility(View.GONE);
                    binding.videoFrame.setVisibility(View.GONE);
                } else {
                    binding.videosTitle.setVisibility(View.VISIBLE);
                    binding.videoFrame.setVisibility(View.VISIBLE);
                    binding.videosTitle.setText("Videos (" + appState.movies.size() + ")");
                    RequestBuilder<Bitmap> requestBuilder = Glide
                            .with(TVDetailActivity.this).asBitmap()
                            .load(appState.getYoutubeThumbnailUrl(appState.movies.get(0).getKey()));
                    requestBuilder.centerCrop();
                    requestBuilder.into(binding.videoThumbnail);
                }
            }
        }
    }
}

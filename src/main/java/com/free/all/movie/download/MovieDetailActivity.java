/*
 * Shows the details of the movie held in the shared config's settings field, which must be set
 * before this activity starts because loadMovieDetails reads it straight away. onCreate keeps the
 * screen on, may show an ad, scales every view to the screen and fills in images and text. It also
 * starts an asynchronous request for the movie's videos. The video section stays hidden until
 * VideosCallback gets a non-empty list, which it also stores in config.movies. Taps on the result
 * row or the video section open ResultActivity or VideoActivity, passing the title as the "NAME"
 * extra.
 */
package com.free.all.movie.download;

import android.content.Intent;
import android.graphics.Bitmap;
import com.bumptech.glide.RequestBuilder;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;

import com.free.all.movie.download.ads.AdManager;
import com.free.all.movie.download.ads.AppConfig;
import com.free.all.movie.download.databinding.MovieDetailBinding;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import api.ApiClient;
import api.MovieService;

import flutter.android.model.MovieItem;
import flutter.android.model.VideoListResponse;
import flutter.android.util.NetworkUtils;

import retrofit2.Response;

public class MovieDetailActivity extends AppCompatActivity implements View.OnClickListener {

    MovieDetailBinding binding;
    AppConfig config;

    public MovieDetailActivity() {
        config = AppConfig.getInstance();
    }

    /**
     * Hides the video views first, so they stay out of sight unless a non-empty list arrives. It
     * then enqueues the videos request, which Retrofit runs off the main thread and reports to
     * VideosCallback.
     */
    private void loadMovieDetails() {
        MovieItem movie = config.settings;

        //
        // Update layout views basic on movie details
        //

        binding.videosTitle.setVisibility(View.GONE);
        binding.videoFrame.setVisibility(View.GONE);

        MovieService service = ApiClient.create(MovieService.class);
        retrofit2.Call<VideoListResponse> call = service.movieVideos(
                movie.getId(),
                ApiClient.primaryId,
                NetworkUtils.getPreferredLanguage(this));
        call.enqueue(new VideosCallback());

        // With no backdrop path, the large poster stands in for the backdrop. Both branches show
        // the same banner placeholder while loading.
        if (movie.getBackdropPath() != null) {
            RequestBuilder<Bitmap> requestBuilder =
                    Glide.with(this).asBitmap()
                    .load(config.getBackdropUrl(movie.getBackdropPath()));
            requestBuilder.placeholder(R.drawable.banner_movie);
            requestBuilder.into(binding.backdropImage);

        } else { // Use poster image
            RequestBuilder<Bitmap> requestBuilder =
                    Glide.with(this).asBitmap()
                    .load(config.getLargePosterUrl(movie.getPosterPath()));
            requestBuilder.placeholder(R.drawable.banner_movie);
            requestBuilder.into(binding.backdropImage);
        }

        // The poster image always loads from the regular poster URL, whichever image the backdrop
        // used.
        RequestBuilder<Bitmap> requestBuilder =
                Glide.with(this).asBitmap()
                .load(config.getPosterUrl(movie.getPosterPath()));
        requestBuilder.placeholder(R.drawable.holder_movie);
        requestBuilder.into(binding.posterImage);


        // Concatenating with "" turns a null title into the text "null" instead of passing null to
        // setTitle.
        getSupportActionBar().setTitle("" + movie.getTitle());
        binding.titleText.setText(movie.getTitle());
        binding.subtitleText.setText(movie.getReleaseDate());
        binding.genresText.setText(NetworkUtils.joinGenres(movie.getGenres()));
        binding.runtimeText.setText(NetworkUtils.formatRuntime(this, movie.getRuntime()));
        binding.overviewText.setText(movie.getOverview());
    }

    private void setupViews() {
        //
        // Adjust layout sizes and text sizes according to phone's screen
        //

        int backdropWidth = config.screenWidth;
        // The backdrop fills the screen width with a 342:192 shape. On a 1080-wide screen its
        // height is 192 * 1080 / 342 = 606 px after integer truncation.
        int backdropHeight = 192 * config.screenWidth / 342;
        CollapsingToolbarLayout.LayoutParams backdropParams = new CollapsingToolbarLayout.LayoutParams(backdropWidth, backdropHeight);
        binding.backdropImage.setLayoutParams(backdropParams);

        binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 35 * config.screenWidth / 720);
        binding.subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 30 * config.screenWidth / 720);
        binding.genresText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 30 * config.screenWidth / 720);
        binding.runtimeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 30 * config.screenWidth / 720);
        binding.overviewText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 30 * config.screenWidth / 720);
        binding.videosTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, 30 * config.screenWidth / 720);
        binding.resultLayout.setTextSize(TypedValue.COMPLEX_UNIT_PX, 30 * config.screenWidth / 720);

        // Only the title is bold. The other texts use the plain config typeface.
        binding.titleText.setTypeface(config.typeface, Typeface.BOLD);
        binding.subtitleText.setTypeface(config.typeface);
        binding.genresText.setTypeface(config.typeface);
        binding.runtimeText.setTypeface(config.typeface);
        binding.overviewText.setTypeface(config.typeface);
        binding.videosTitle.setTypeface(config.typeface);
        binding.resultLayout.setTypeface(config.typeface);


        // The poster is 200/720 of screen width, and its height keeps a 121:180 shape. On a
        // 720-wide screen that is 200 by 180 * 200 / 121 = 297 px.
        int posterWidth = 200 * config.screenWidth / 720;
        int posterHeight = 180 * posterWidth / 121;
        LinearLayout.LayoutParams posterParams = new LinearLayout.LayoutParams(posterWidth, posterHeight);
        posterParams.leftMargin = 20 * config.screenWidth / 720;
        posterParams.rightMargin = 20 * config.screenWidth / 720;
        binding.posterImage.setLayoutParams(posterParams);


        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Vertical margins here scale with screen height, while the poster's side margins scale
        // with width.
        contentParams.topMargin = 20 * config.screenHeight / 1280;
        contentParams.bottomMargin = 20 * config.screenHeight / 1280;
        binding.infoLayout.setLayoutParams(contentParams);


        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = 20 * config.screenHeight / 1280;
        textParams.bottomMargin = 20 * config.screenHeight / 1280;
        textParams.leftMargin = 20 * config.screenWidth / 720;
        textParams.rightMargin = 20 * config.screenWidth / 720;
        binding.overviewText.setLayoutParams(textParams);


        // videosTitle is a full-width row 100/1280 of screen height, with left padding of 20/720
        // of width.
        int buttonHeight = 100 * config.screenHeight / 1280;
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, buttonHeight);
        binding.videosTitle.setLayoutParams(buttonParams);
        binding.videosTitle.setPadding(20 * config.screenWidth / 720, 0, 0, 0);

        int videoFrameWidth = config.screenWidth;
        // The video frame fills the width with a 1080:720 shape. On a 1080-wide screen it is 720
        // px tall.
        int videoFrameHeight = 720 * videoFrameWidth / 1080;
        LinearLayout.LayoutParams frameParams = new LinearLayout.LayoutParams(videoFrameWidth, videoFrameHeight);
        binding.videoFrame.setLayoutParams(frameParams);

        // A new params object is created, so videosTitle keeps its own 100/1280 height.
        // resultLayout is 120/1280 and its icon is a square of that same size.
        buttonHeight = 120 * config.screenHeight / 1280;
        buttonParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, buttonHeight);
        binding.resultLayout.setLayoutParams(buttonParams);

        FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(
                buttonHeight, buttonHeight, Gravity.CENTER);
        binding.resultIcon.setLayoutParams(iconParams);

        // Clicks on all three views go to onClick below. The two video views only get taps once
        // VideosCallback makes them visible, because views marked GONE receive no touches.
        binding.resultLayout.setOnClickListener(this);
        binding.videoFrame.setOnClickListener(this);
        binding.videosTitle.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // The default handling runs first. Unlike the list screen, back here also advances the
        // banner index before the ad check.
        super.onBackPressed();
        AdManager.getInstance().advanceBannerIndex();
        AdManager.getInstance().maybeShowAd(this, true);
    }

    @Override
    public void onClick(View view) {

        // Both targets read the title from config.settings at tap time. videosTitle and videoFrame
        // share one destination.
        if (view == binding.resultLayout) {
            Intent intent = new Intent(getApplicationContext(), ResultActivity.class);
            intent.putExtra("NAME", config.settings.getTitle());
            startActivity(intent);

        } else if (view == binding.videosTitle || view == binding.videoFrame) {
            Intent intent = new Intent(getApplicationContext(), VideoActivity.class);
            intent.putExtra("NAME", config.settings.getTitle());
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.movie_detail);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Asks for an ad with true as the screen opens, before any views are set up.
        AdManager.getInstance().maybeShowAd(this, true);

        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        setupViews();

        loadMovieDetails();

        NetworkUtils.applyTypefaceToToolbar(binding.toolbar);


        // Advances the banner index, then shows the banner in bannerContainer with false.
        AdManager.getInstance().advanceBannerIndex();
        AdManager.getInstance().showGoogleBanner(this, binding.bannerContainer, false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int itemId = item.getItemId();
        // The up arrow goes through onBackPressed, so it gets the same banner advance and ad check
        // as the back key.
        if (itemId == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called on every resume, so the cross-promo container is requested again after each
        // return from ResultActivity or VideoActivity.
        AdManager.getInstance().showCrossPromoBanner(this, binding.crossPromoContainer);
    }

    /**
     * Receives the videos response. Responses that arrive after the activity has started finishing
     * are ignored, so a closing screen's views are not touched.
     */
    private class VideosCallback implements retrofit2.Callback<VideoListResponse> {

        @Override
        public void onResponse(retrofit2.Call<VideoListResponse> call, Response<VideoListResponse> response) {

            if (isFinishing()) {    // Activity is finishing
                return;
            }

            // A non-successful HTTP status leaves the video section hidden.
            if (response.isSuccessful()) {

                // The list replaces any earlier one in the shared config. Its size goes into the
                // header, for example "Videos (3)" for three results.
                config.movies = response.body().getResults();

                if (config.movies.size() == 0) {
                    binding.videosTitle.setVisibility(View.GONE);
                    binding.videoFrame.setVisibility(View.GONE);

                } else {
                    binding.videosTitle.setVisibility(View.VISIBLE);
                    binding.videoFrame.setVisibility(View.VISIBLE);

                    binding.videosTitle.setText("Videos (" + config.movies.size() + ")");

                    // The thumbnail comes only from the first video's key, and centerCrop fills
                    // the thumbnail view.
                    RequestBuilder<Bitmap> requestBuilder = Glide.with(MovieDetailActivity.this)
                            .asBitmap().load(config.getYoutubeThumbnailUrl(config.movies.get(0).getKey()));
                    requestBuilder.centerCrop();
                    requestBuilder.into(binding.videoThumbnail);
                }
            }
        }

        /**
         * On a network failure the video section stays hidden, as loadMovieDetails left it.
         */
        @Override
        public void onFailure(retrofit2.Call<VideoListResponse> call, Throwable throwable) {
        }
    }
}

/*
 * Supplies PagedListFragment with movie pages. call picks a service request from the tab's WHAT
 * code; page, totalPages and results unpack each response for the paging loop; and adRow builds
 * the placeholder rows that loop inserts. Tapping a row starts a details request, whose result is
 * stored in the shared AppConfig instance before MovieDetailActivity starts.
 */
package com.free.all.movie.download.fragment;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.free.all.movie.download.MovieDetailActivity;
import com.free.all.movie.download.adapter.MovieAdapter;
import com.free.all.movie.download.ads.AppConfig;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import api.ApiClient;
import api.DiscoverApi;
import api.MovieService;
import flutter.android.model.MovieItem;
import flutter.android.model.MovieListResponse;
import flutter.android.util.NetworkUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A tab of the movie screen: WHAT 1 Popular, 2 Top Rated, 3 Upcoming, 4 Now Playing (released in
 * the last month). A row opens the movie's details.
 */
public class MovieListFragment extends PagedListFragment<MovieItem, MovieListResponse> implements MovieAdapter.MovieClickListener {
    /** Days back from today that "Now Playing" covers. */
    static final int NOW_PLAYING_DAYS = 30;

    @Override
    RecyclerView.Adapter<?> adapter() {
        return new MovieAdapter(getContext(), items, this);
    }

    @Override
    Call<MovieListResponse> call(int what, String language, int page) {
        // Codes 2 to 4 choose their own requests; 1 and any unknown code fall through to the
        // popular list.
        switch (what) {
            case 2:
                return ApiClient.create(MovieService.class).topRatedMovies(ApiClient.primaryId, language, page);
            case 3:
                return ApiClient.create(MovieService.class).upcomingMovies(ApiClient.primaryId, language, page);
            case 4:
                // dateWindow returns the start and then the end, and discoverMovies receives the
                // end, window[1], before the start, window[0].
                String[] window = dateWindow(Calendar.getInstance(), NOW_PLAYING_DAYS);
                return ApiClient.create(DiscoverApi.class).discoverMovies(ApiClient.primaryId, language, page,
                        "popularity.desc", window[1], window[0]);
            default:
                return ApiClient.create(MovieService.class).popularMovies(ApiClient.primaryId, language, page);
        }
    }

    @Override
    int page(MovieListResponse response) {
        return response.getPage();
    }

    @Override
    int totalPages(MovieListResponse response) {
        return response.getTotalPages();
    }

    @Override
    List<MovieItem> results(MovieListResponse response) {
        return response.getResults();
    }

    @Override
    MovieItem adRow(String marker) {
        // Only the title is set, to the marker passed in by insertAdRows.
        MovieItem item = new MovieItem();
        item.setTitle(marker);
        return item;
    }

    /** The first and last day of the window of days ending on today, as yyyy-MM-dd. */
    static String[] dateWindow(Calendar today, int days) {
        // Locale.US keeps the digits and the format fixed, whatever the device locale is.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String end = format.format(today.getTime());
        // The calendar is cloned so the caller's instance is not moved back. Calendar.add crosses
        // month and year boundaries, so 30 days back from the first of a month lands in the
        // previous month.
        Calendar start = (Calendar) today.clone();
        start.add(Calendar.DAY_OF_YEAR, -days);
        return new String[]{format.format(start.getTime()), end};
    }

    @Override
    public void onPlayClick(int position) {
        loadingIndicator.show();
        ApiClient.create(MovieService.class).movieDetails(items.get(position).getId(), ApiClient.primaryId,
                NetworkUtils.getPreferredLanguage(requireContext())).enqueue(new Callback<MovieItem>() {
            @Override
            public void onResponse(Call<MovieItem> call, Response<MovieItem> response) {
                loadingIndicator.dismiss();
                // isAdded guards requireContext and startActivity, which would throw if the
                // fragment had been detached while the request ran; an unsuccessful reply only
                // hides the loader.
                if (response.isSuccessful() && isAdded()) {
                    // The movie is handed over through this shared field; the Intent carries no
                    // extras.
                    AppConfig.getInstance().settings = response.body();
                    startActivity(new Intent(requireContext(), MovieDetailActivity.class));
                }
            }

            @Override
            public void onFailure(Call<MovieItem> call, Throwable t) {
                loadingIndicator.dismiss();
            }
        });
    }

    /** The info icon shows only for items with a link; TMDB lists give none. */
    @Override
    public void onInfoClick(int position) {
    }
}

/*
 * Supplies PagedListFragment with TV pages. call turns the tab's WHAT code into a service request,
 * the three accessors unpack a response for paging, and adRow makes a placeholder show for the ad
 * slots. Tapping a poster fetches the show's details and, on success, stores them in the shared
 * AppConfig instance before TVDetailActivity starts.
 */
package com.free.all.movie.download.fragment;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.free.all.movie.download.TVDetailActivity;
import com.free.all.movie.download.adapter.MainListAdapter;
import com.free.all.movie.download.ads.AppConfig;

import java.util.Calendar;
import java.util.List;

import api.ApiClient;
import api.DiscoverApi;
import api.TvService;
import flutter.android.model.TvListResponse;
import flutter.android.model.TvModel;
import flutter.android.util.NetworkUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A tab of the TV screen: WHAT 5 Today's Show, 6 Now Playing (aired in the last month), 7 Popular,
 * 8 Top Rated. A row opens the show's details.
 */
public class TvListFragment extends PagedListFragment<TvModel, TvListResponse> implements MainListAdapter.MainClickListener {
    @Override
    RecyclerView.Adapter<?> adapter() {
        return new MainListAdapter(getContext(), items, this);
    }

    @Override
    Call<TvListResponse> call(int what, String language, int page) {
        // Codes 6 to 8 choose their own requests; 5 and any unknown code fall through to the shows
        // airing today.
        switch (what) {
            case 6:
                // Reuses the movie tab's 30-day window. discoverTv takes the end, window[1], then
                // the start, window[0], ahead of the sort order, unlike the argument order given
                // to discoverMovies.
                String[] window = MovieListFragment.dateWindow(Calendar.getInstance(), MovieListFragment.NOW_PLAYING_DAYS);
                return ApiClient.create(DiscoverApi.class).discoverTv(window[1], window[0], "popularity.desc",
                        language, page, ApiClient.primaryId);
            case 7:
                return ApiClient.create(TvService.class).popularTv(ApiClient.primaryId, language, page);
            case 8:
                return ApiClient.create(TvService.class).topRatedTv(ApiClient.primaryId, language, page);
            default:
                return ApiClient.create(TvService.class).airingTodayTv(ApiClient.primaryId, language, page);
        }
    }

    @Override
    int page(TvListResponse response) {
        return response.getPage();
    }

    @Override
    int totalPages(TvListResponse response) {
        return response.getTotalPages();
    }

    @Override
    List<TvModel> results(TvListResponse response) {
        return response.getResults();
    }

    @Override
    TvModel adRow(String marker) {
        TvModel item = new TvModel();
        // Only the name is set, to the marker passed in by insertAdRows.
        item.setName(marker);
        return item;
    }

    @Override
    public void onPosterClick(int position) {
        loadingIndicator.show();
        ApiClient.create(TvService.class).tvDetails(items.get(position).getId(), ApiClient.primaryId,
                NetworkUtils.getPreferredLanguage(requireContext())).enqueue(new Callback<TvModel>() {
            @Override
            public void onResponse(Call<TvModel> call, Response<TvModel> response) {
                loadingIndicator.dismiss();
                // An unsuccessful reply or a detached fragment only hides the loader; isAdded
                // keeps requireContext from throwing after detachment.
                if (response.isSuccessful() && isAdded()) {
                    // The show is handed over through this shared field; the Intent carries no
                    // extras.
                    AppConfig.getInstance().featuredMovie = response.body();
                    startActivity(new Intent(requireContext(), TVDetailActivity.class));
                }
            }

            @Override
            public void onFailure(Call<TvModel> call, Throwable t) {
                loadingIndicator.dismiss();
            }
        });
    }

    /** The info icon shows only for shows with a link; TMDB lists give none. */
    @Override
    public void onInfoClick(int position) {
    }
}

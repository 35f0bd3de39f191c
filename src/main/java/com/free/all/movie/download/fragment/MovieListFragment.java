package com.free.all.movie.download.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.free.all.movie.download.MovieDetailActivity;
import com.free.all.movie.download.R;
import com.free.all.movie.download.adapter.MovieAdapter;
import com.free.all.movie.download.ads.AppConfig;
import com.free.all.movie.download.ads.LoadingIndicator;
import com.free.all.movie.download.databinding.RecyclerBinding;

import org.pridevex.libretorrent.MainApplication;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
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
 * the last month). Pages load as the list is scrolled to its end; a row opens the movie's details.
 */
public class MovieListFragment extends Fragment implements MovieAdapter.MovieClickListener {
    /** Days back from today that "Now Playing" covers. */
    static final int NOW_PLAYING_DAYS = 30;

    private final ArrayList<MovieItem> items = new ArrayList<>();
    private MovieAdapter adapter;
    private LoadingIndicator loadingIndicator;
    private int page;
    private int totalPages = 1;
    private boolean loading;
    private boolean facebookTurn = true;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_list, container, false);
        loadingIndicator = new LoadingIndicator(requireActivity());
        adapter = new MovieAdapter(getContext(), items, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                if (!view.canScrollVertically(1)) loadNextPage();
            }
        });
        loadNextPage();
        return binding.getRoot();
    }

    private void loadNextPage() {
        if (loading || page >= totalPages) return;
        loading = true;
        String language = NetworkUtils.getPreferredLanguage(requireContext());
        int next = page + 1;
        Call<MovieListResponse> call;
        switch (requireArguments().getInt("WHAT")) {
            case 2:
                call = ApiClient.create(MovieService.class).topRatedMovies(ApiClient.primaryId, language, next);
                break;
            case 3:
                call = ApiClient.create(MovieService.class).upcomingMovies(ApiClient.primaryId, language, next);
                break;
            case 4:
                String[] window = dateWindow(Calendar.getInstance(), NOW_PLAYING_DAYS);
                call = ApiClient.create(DiscoverApi.class).discoverMovies(ApiClient.primaryId, language, next,
                        "popularity.desc", window[1], window[0]);
                break;
            default:
                call = ApiClient.create(MovieService.class).popularMovies(ApiClient.primaryId, language, next);
        }
        call.enqueue(new Callback<MovieListResponse>() {
            @Override
            public void onResponse(Call<MovieListResponse> call, Response<MovieListResponse> response) {
                loading = false;
                if (!response.isSuccessful() || response.body() == null) return;
                page = response.body().getPage();
                totalPages = response.body().getTotalPages();
                ArrayList<MovieItem> results = response.body().getResults();
                if (MainApplication.showAds) facebookTurn = insertAdRows(results, facebookTurn, new AdRow<MovieItem>() {
                    @Override
                    public MovieItem make(String marker) {
                        MovieItem item = new MovieItem();
                        item.setTitle(marker);
                        return item;
                    }
                });
                items.addAll(results);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<MovieListResponse> call, Throwable t) {
                loading = false;
            }
        });
    }

    /** The first and last day of the window of days ending on today, as yyyy-MM-dd. */
    static String[] dateWindow(Calendar today, int days) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String end = format.format(today.getTime());
        Calendar start = (Calendar) today.clone();
        start.add(Calendar.DAY_OF_YEAR, -days);
        return new String[]{format.format(start.getTime()), end};
    }

    /** Makes an ad row for the lists: an item whose title is the ad marker. */
    interface AdRow<T> {
        T make(String marker);
    }

    /**
     * Puts an ad row at index 6 and then after every six items, alternating the Facebook and
     * Google markers; a page too short for one gets one at its end. Returns whose turn is next.
     */
    static <T> boolean insertAdRows(List<T> results, boolean facebookTurn, AdRow<T> row) {
        int count = 0;
        for (int i = 6; i <= results.size(); i += 7) {
            results.add(i, row.make(facebookTurn ? "list_ads_facebook" : "list_ads_google"));
            facebookTurn = !facebookTurn;
            count++;
        }
        if (count == 0) {
            results.add(row.make(facebookTurn ? "list_ads_facebook" : "list_ads_google"));
            facebookTurn = !facebookTurn;
        }
        return facebookTurn;
    }

    @Override
    public void onPlayClick(int position) {
        loadingIndicator.show();
        ApiClient.create(MovieService.class).movieDetails(items.get(position).getId(), ApiClient.primaryId,
                NetworkUtils.getPreferredLanguage(requireContext())).enqueue(new Callback<MovieItem>() {
            @Override
            public void onResponse(Call<MovieItem> call, Response<MovieItem> response) {
                loadingIndicator.dismiss();
                if (response.isSuccessful() && isAdded()) {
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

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

import com.free.all.movie.download.R;
import com.free.all.movie.download.TVDetailActivity;
import com.free.all.movie.download.adapter.MainListAdapter;
import com.free.all.movie.download.ads.AppConfig;
import com.free.all.movie.download.ads.LoadingIndicator;
import com.free.all.movie.download.databinding.RecyclerBinding;

import org.pridevex.libretorrent.MainApplication;

import java.util.ArrayList;
import java.util.Calendar;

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
 * 8 Top Rated. Pages load as the list is scrolled to its end; a row opens the show's details.
 */
public class MovieListFragment2 extends Fragment implements MainListAdapter.MainClickListener {
    private final ArrayList<TvModel> items = new ArrayList<>();
    private MainListAdapter adapter;
    private LoadingIndicator loadingIndicator;
    private int page;
    private int totalPages = 1;
    private boolean loading;
    private boolean facebookTurn = true;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_list, container, false);
        loadingIndicator = new LoadingIndicator(requireActivity());
        adapter = new MainListAdapter(getContext(), items, this);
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
        Call<TvListResponse> call;
        switch (requireArguments().getInt("WHAT")) {
            case 6:
                String[] window = MovieListFragment.dateWindow(Calendar.getInstance(), MovieListFragment.NOW_PLAYING_DAYS);
                call = ApiClient.create(DiscoverApi.class).discoverTv(window[1], window[0], "popularity.desc",
                        language, next, ApiClient.primaryId);
                break;
            case 7:
                call = ApiClient.create(TvService.class).popularTv(ApiClient.primaryId, language, next);
                break;
            case 8:
                call = ApiClient.create(TvService.class).topRatedTv(ApiClient.primaryId, language, next);
                break;
            default:
                call = ApiClient.create(TvService.class).airingTodayTv(ApiClient.primaryId, language, next);
        }
        call.enqueue(new Callback<TvListResponse>() {
            @Override
            public void onResponse(Call<TvListResponse> call, Response<TvListResponse> response) {
                loading = false;
                if (!response.isSuccessful() || response.body() == null) return;
                page = response.body().getPage();
                totalPages = response.body().getTotalPages();
                ArrayList<TvModel> results = response.body().getResults();
                if (MainApplication.showAds) facebookTurn = MovieListFragment.insertAdRows(results, facebookTurn, new MovieListFragment.AdRow<TvModel>() {
                    @Override
                    public TvModel make(String marker) {
                        TvModel item = new TvModel();
                        item.setName(marker);
                        return item;
                    }
                });
                items.addAll(results);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<TvListResponse> call, Throwable t) {
                loading = false;
            }
        });
    }

    @Override
    public void onPosterClick(int position) {
        loadingIndicator.show();
        ApiClient.create(TvService.class).tvDetails(items.get(position).getId(), ApiClient.primaryId,
                NetworkUtils.getPreferredLanguage(requireContext())).enqueue(new Callback<TvModel>() {
            @Override
            public void onResponse(Call<TvModel> call, Response<TvModel> response) {
                loadingIndicator.dismiss();
                if (response.isSuccessful() && isAdded()) {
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

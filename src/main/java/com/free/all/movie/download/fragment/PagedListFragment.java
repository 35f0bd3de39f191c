package com.free.all.movie.download.fragment;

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
import com.free.all.movie.download.ads.LoadingIndicator;
import com.free.all.movie.download.databinding.RecyclerBinding;

import org.pridevex.libretorrent.MainApplication;

import java.util.ArrayList;
import java.util.List;

import flutter.android.util.NetworkUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A list tab: loads the page its WHAT names, then the next ones as the list is scrolled to its
 * end, with the ad rows the adapters expect when ads are on.
 *
 * @param <T> a row
 * @param <P> a page of the API
 */
abstract class PagedListFragment<T, P> extends Fragment {
    /**
     * The adapter holds this same list, so rows are only appended here and the list is never
     * replaced.
     */
    final ArrayList<T> items = new ArrayList<>();
    LoadingIndicator loadingIndicator;
    private RecyclerView.Adapter<?> adapter;
    /**
     * page is the last page loaded. Starting at 0 with totalPages at 1 makes the first call ask
     * for page 1.
     */
    private int page;
    private int totalPages = 1;
    /**
     * This is set while a request is in flight, so repeated scroll events at the bottom start only
     * one request.
     */
    private boolean loading;
    /**
     * This is kept across pages so the ad markers keep alternating from one page to the next.
     */
    private boolean facebookTurn = true;

    abstract RecyclerView.Adapter<?> adapter();

    /** The call for a page of the tab's list. */
    abstract Call<P> call(int what, String language, int page);

    abstract int page(P response);

    abstract int totalPages(P response);

    abstract List<T> results(P response);

    /** An ad row: a row whose title is the marker. */
    abstract T adRow(String marker);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_list, container, false);
        loadingIndicator = new LoadingIndicator(requireActivity());
        adapter = adapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                // onScrolled also runs after a layout pass, so a first page too short to fill the
                // screen pulls in the next one.
                if (!view.canScrollVertically(1)) loadNextPage();
            }
        });
        loadNextPage();
        return binding.getRoot();
    }

    private void loadNextPage() {
        // Loading stops once the last reported page is in. A totalPages of 0 stops it after the
        // first reply.
        if (loading || page >= totalPages) return;
        loading = true;
        call(requireArguments().getInt("WHAT"), NetworkUtils.getPreferredLanguage(requireContext()), page + 1).enqueue(new Callback<P>() {
            @Override
            public void onResponse(Call<P> call, Response<P> response) {
                // A failed or empty reply leaves page as it was, so the next scroll to the end
                // asks for the same page again.
                loading = false;
                if (!response.isSuccessful() || response.body() == null) return;
                page = page(response.body());
                totalPages = totalPages(response.body());
                List<T> results = results(response.body());
                // insertAdRows adds into the response's own list before that list is appended to
                // items.
                if (MainApplication.showAds) facebookTurn = insertAdRows(results, facebookTurn, PagedListFragment.this::adRow);
                items.addAll(results);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<P> call, Throwable t) {
                loading = false;
            }
        });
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
        // i steps by 7 because each insert shifts the list. For example, 20 results get ads at 6,
        // 13 and 20, leaving 23 rows, with six items before each ad; exactly 6 results get one ad
        // at index 6.
        for (int i = 6; i <= results.size(); i += 7) {
            results.add(i, row.make(facebookTurn ? "list_ads_facebook" : "list_ads_google"));
            facebookTurn = !facebookTurn;
            count++;
        }
        // A page of 0 to 5 results gets its one ad row at the end, so an empty page becomes just
        // that ad row.
        if (count == 0) {
            results.add(row.make(facebookTurn ? "list_ads_facebook" : "list_ads_google"));
            facebookTurn = !facebookTurn;
        }
        return facebookTurn;
    }
}

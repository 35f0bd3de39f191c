/*
 * Search screen that filters a SearchAdapter as the user types and opens a detail screen for a
 * tapped result. Text of at least two characters is passed to the adapter's filter. A tap reports
 * a type and an id, and onItemClick requests the matching movie, TV or person details through
 * ApiClient in the preferred language. Each Retrofit callback dismisses the loading indicator. On
 * a successful response it stores the body in a field of the shared AppConfig and starts the
 * detail activity that reads it from there. Closing the SearchView finishes the activity.
 */
package com.free.all.movie.download;

import android.annotation.SuppressLint;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.free.all.movie.download.adapter.SearchAdapter;
import com.free.all.movie.download.databinding.AppBarSearchBinding;
import com.free.all.movie.download.ads.AdManager;
import com.free.all.movie.download.ads.AppConfig;
import com.free.all.movie.download.ads.LoadingIndicator;

import api.ApiClient;
import api.MovieService;
import api.PersonService;
import api.TvService;

import flutter.android.model.MovieItem;
import flutter.android.model.PersonModel;
import flutter.android.model.TvModel;
import flutter.android.util.NetworkUtils;

import retrofit2.Response;

import java.util.ArrayList;

public class SearchActivityOld extends AppCompatActivity implements SearchAdapter.SearchItemListener {


    AppConfig appState;
    LoadingIndicator loadingIndicator;
    AppBarSearchBinding binding;

    /**
     * Created empty in onCreate; its contents change only through its filter, which
     * QueryTextListener drives.
     */
    SearchAdapter resultAdapter;


    public SearchActivityOld() {
        this.appState = AppConfig.getInstance();
    }

    /**
     * Called near the end of onCreate, after binding is set.
     */
    @SuppressLint({"RestrictedApi"})
    private void setupSearchView() {
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        if (searchManager != null) {
            binding.searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        }
        binding.searchView.setIconified(false);
        binding.searchView.setQueryHint("Search...");
        binding.searchView.setOnQueryTextListener(new QueryTextListener());
        binding.searchView.setOnCloseListener(new CloseListener());
    }


    @Override
    public void onItemClick(String gridType, String id) {
        // Any other type is ignored and shows no indicator; each handled branch shows the
        // indicator that its callback later dismisses.
        if (gridType.equals("movie")) {
            loadingIndicator.show();
            ApiClient.create(MovieService.class).movieDetails(id, ApiClient.primaryId, NetworkUtils.getPreferredLanguage(this)).enqueue(new MovieDetailCallback());
        } else if (gridType.equals("tv")) {
            loadingIndicator.show();
            ApiClient.create(TvService.class).tvDetails(id, ApiClient.primaryId, NetworkUtils.getPreferredLanguage(this)).enqueue(new TvDetailCallback());
        } else if (gridType.equals("person")) {
            loadingIndicator.show();
            ApiClient.create(PersonService.class).personDetails(id, ApiClient.primaryId, NetworkUtils.getPreferredLanguage(this)).enqueue(new PersonDetailCallback());
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AdManager.getInstance().maybeShowAd(this, true);
    }

    @SuppressLint("RestrictedApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (AppBarSearchBinding) DataBindingUtil.setContentView(this, R.layout.search2);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        AdManager.getInstance().maybeShowAd(this, false);
        loadingIndicator = new LoadingIndicator(this);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle("Search...");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        resultAdapter = new SearchAdapter(this, new ArrayList<>(), this);
        // 1 is LinearLayoutManager.VERTICAL, matching the divider orientation set below.
        LinearLayoutManager rLayoutManager = new LinearLayoutManager(this, 1, false);
        binding.recyclerview.setLayoutManager(rLayoutManager);
        binding.recyclerview.addItemDecoration(new DividerItemDecoration(binding.recyclerview.getContext(), 1));
        binding.recyclerview.setAdapter(resultAdapter);
        ((EditText) binding.searchView.findViewById(R.id.search_src_text)).setTextColor(getResources().getColor(R.color.white));
        ((EditText) binding.searchView.findViewById(R.id.search_src_text)).setTypeface(appState.typeface);
        setupSearchView();
        NetworkUtils.applyTypefaceToToolbar(binding.toolbar);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Calls super.onBackPressed directly, so this path skips this class's onBackPressed
            // and passes false to maybeShowAd, where the back key passes true.
            super.onBackPressed();
            AdManager.getInstance().maybeShowAd(this, false);
        }
        return super.onOptionsItemSelected(item);
    }

    private class QueryTextListener implements SearchView.OnQueryTextListener {
        @Override
        public boolean onQueryTextChange(String query) {
            // Queries under two characters, including an empty one, leave the current filter
            // result in place; returning false lets SearchView apply its default behavior.
            if (query.length() < 2) {
                return false;
            }
            resultAdapter.getFilter().filter(query);
            return true;
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            // Submitting only drops focus; the results come from the filter applied while typing.
            binding.searchView.clearFocus();
            return true;
        }
    }

    private class CloseListener implements SearchView.OnCloseListener {
        @Override
        public boolean onClose() {
            // Returning true tells SearchView the close was handled, so it skips its default
            // clearing and collapsing.
            finish();
            return true;
        }
    }

    private class PersonDetailCallback implements retrofit2.Callback<PersonModel> {
        @Override
        public void onFailure(retrofit2.Call<PersonModel> call, Throwable t) {
            loadingIndicator.dismiss();
        }

        @Override
        public void onResponse(retrofit2.Call<PersonModel> call, Response<PersonModel> response) {
            // Dismissed before the status check, so an unsuccessful response also removes the
            // indicator without opening anything.
            loadingIndicator.dismiss();
            if (response.isSuccessful()) {
                // PersonActivity reads appState.profile without a null check, so this must be set
                // before that activity starts.
                appState.profile = response.body();
                startActivity(new Intent(getApplicationContext(), PersonActivity.class));
            }
        }
    }

    private class TvDetailCallback implements retrofit2.Callback<TvModel> {
        @Override
        public void onFailure(retrofit2.Call<TvModel> call, Throwable t) {
            loadingIndicator.dismiss();
        }

        @Override
        public void onResponse(retrofit2.Call<TvModel> call, Response<TvModel> response) {
            loadingIndicator.dismiss();
            if (response.isSuccessful()) {
                // Handed over through AppConfig.featuredMovie rather than intent extras.
                appState.featuredMovie = response.body();
                startActivity(new Intent(getApplicationContext(), TVDetailActivity.class));
            }
        }
    }

    private class MovieDetailCallback implements retrofit2.Callback<MovieItem> {
        @Override
        public void onFailure(retrofit2.Call<MovieItem> call, Throwable t) {
            loadingIndicator.dismiss();
        }

        @Override
        public void onResponse(retrofit2.Call<MovieItem> call, Response<MovieItem> response) {
            loadingIndicator.dismiss();
            if (response.isSuccessful()) {
                // Handed over through AppConfig.settings rather than intent extras.
                appState.settings = response.body();
                startActivity(new Intent(getApplicationContext(), MovieDetailActivity.class));
            }
        }
    }
}

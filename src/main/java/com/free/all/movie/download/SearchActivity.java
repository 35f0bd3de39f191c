/*
 * Search screen with live suggestions and a saved history. Each text change sends a GET request
 * for the typed text to the Google suggest endpoint through a Volley queue.
 * SuggestionResponseListener turns the reply into a MatrixCursor that feeds the SearchView's
 * suggestion adapter. Submitting text, tapping a suggestion or tapping a history tag all go
 * through startSearch, which saves the query in SearchHistoryStore and opens ResultActivity with
 * it as the "NAME" extra. The navigating flag lets only the first such call launch until onResume
 * clears it; onResume also reloads the history tags so newly saved queries appear.
 */
package com.free.all.movie.download;

import android.app.AlertDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.cursoradapter.widget.CursorAdapter;
import androidx.databinding.DataBindingUtil;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import com.free.all.movie.download.adapter.SearchHistoryAdapter;
import com.free.all.movie.download.databinding.SearchScreenBinding;
import com.free.all.movie.download.ads.AdManager;
import com.free.all.movie.download.ads.AppConfig;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import flutter.android.util.NetworkUtils;
import flutter.android.util.SearchHistoryStore;
import flutter.android.view.tag.OnTagClickListener;
import flutter.android.view.tag.TagLayout;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends AppCompatActivity {

    AppConfig appState;
    String query;
    /**
     * True from the moment a search is launched until onResume; while it is set, startSearch does
     * nothing.
     */
    boolean navigating;
    /**
     * Null while no tags are shown, either because history was empty at creation or because it was
     * cleared; onResume then creates it when saved queries exist.
     */
    SearchHistoryAdapter<String> historyAdapter;

    ImageView closeButton;
    SearchScreenBinding binding;
    /**
     * Re-read in onResume; the tag click listeners index into this field at click time, so
     * positions follow the latest list.
     */
    ArrayList<String> history;
    androidx.cursoradapter.widget.SimpleCursorAdapter suggestionsAdapter;
    SearchHistoryStore historyStore;
    RequestQueue requestQueue;

    public SearchActivity() {
        this.appState = AppConfig.getInstance();
        this.query = "";
        this.navigating = false;
    }

    private void fetchSuggestions(String query) {
        try {
            // Request method 0 is Volley's GET; if building the URL throws, the error is only
            // printed and no request is sent.
            String url = "http://suggestqueries.google.com/complete/search?client=firefox&q=" + URLEncoder.encode(query, "utf-8");
            requestQueue.add(new StringRequest(0, url, new SuggestionResponseListener(), new SuggestionErrorListener()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startSearch(String query) {
        // Guards against double launches. A suggestion tap submits the query through
        // setQuery(query, true) and then calls startSearch itself, and only the first of those
        // calls gets through.
        if (!navigating) {
            // Saved before launching, so the tag list shows the query once the user returns and
            // onResume reloads history.
            historyStore.addQuery(query);
            navigating = true;
            Intent intent = new Intent(getApplicationContext(), ResultActivity.class);
            intent.putExtra("NAME", query);
            startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AdManager.getInstance().maybeShowAd(this, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (SearchScreenBinding) DataBindingUtil.setContentView(this, R.layout.search);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        AdManager.getInstance().maybeShowAd(this, false);

        AdManager.getInstance().showBannerAd(this, binding.adBar, true);

        try {
            // permitAll lifts every StrictMode thread-policy check for the main thread; a failure
            // here is only printed.
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        } catch (Exception e) {
            e.printStackTrace();
        }

        historyStore = new SearchHistoryStore(this);
        requestQueue = Volley.newRequestQueue(this);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle("" + getResources().getString(R.string.app_name));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The "suggestion" column name must match the MatrixCursor column built in
        // SuggestionResponseListener.
        suggestionsAdapter = new androidx.cursoradapter.widget.SimpleCursorAdapter(this, R.layout.query_suggestion, null, new String[]{"suggestion"}, new int[]{android.R.id.text1}, CursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER);
        binding.viewSearch.setBackgroundColor(Color.WHITE);
        ((EditText) binding.viewSearch.findViewById(R.id.search_src_text)).setHintTextColor(getResources().getColor(R.color.black));
        ((EditText) binding.viewSearch.findViewById(R.id.search_src_text)).setTextColor(getResources().getColor(R.color.black));
        ((EditText) binding.viewSearch.findViewById(R.id.search_src_text)).setTypeface(appState.typeface);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        if (searchManager != null) {
            binding.viewSearch.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        }
        // Expanded, then focus is cleared and the view made non-focusable, so the field does not
        // start focused.
        binding.viewSearch.setIconified(false);
        binding.viewSearch.clearFocus();
        binding.viewSearch.setFocusable(false);
        binding.viewSearch.setSuggestionsAdapter(suggestionsAdapter);
        binding.viewSearch.setOnSuggestionListener(new SuggestionClickListener());
        binding.viewSearch.setOnQueryTextListener(new QueryTextListener());
        binding.viewSearch.setQueryHint("Search...");
        // The close button starts hidden, disabled and without an image; onQueryTextChange later
        // toggles only its visibility.
        closeButton = binding.viewSearch.findViewById(R.id.search_close_btn);
        closeButton.setVisibility(View.GONE);
        closeButton.setEnabled(false);
        closeButton.setImageDrawable(null);
        binding.tagGroup.setTagCheckedMode(0);
        history = historyStore.getQueries();
        // Tags are attached only when history is non-empty; otherwise historyAdapter stays null
        // until onResume finds saved queries.
        if (history.size() > 0) {
            historyAdapter = new SearchHistoryAdapter<>(this);
            binding.tagGroup.setAdapter(historyAdapter);
            historyAdapter.setItems(history);
            binding.tagGroup.setOnTagClickListener(new OnTagClickListener() {
                @Override
                public void onTagClick(TagLayout parent, View view, int position) {
                    startSearch(history.get(position));
                }
            });
        }
        binding.textHistory.setTextSize(TypedValue.COMPLEX_UNIT_PX, (appState.screenWidth * 30) / 720);
        binding.textHistory.setTypeface(appState.typeface);
        // The history and delete icons are squares of 40 px per 720 px of width (60 px on a
        // 1080-pixel screen), with 20 px side margins on the same scale; both share one params
        // object.
        int size = (appState.screenWidth * 40) / 720;
        LinearLayout.LayoutParams deleteLayoutParam = new LinearLayout.LayoutParams(size, size);
        deleteLayoutParam.rightMargin = (appState.screenWidth * 20) / 720;
        deleteLayoutParam.leftMargin = (appState.screenWidth * 20) / 720;
        binding.iconHistory.setLayoutParams(deleteLayoutParam);
        binding.iconDelete.setLayoutParams(deleteLayoutParam);
        binding.iconDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(SearchActivity.this);
                builder.setCancelable(true);
                builder.setTitle("Delete Search History");
                builder.setMessage("Are you sure to clear search history?");
                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        historyStore.clearAll();
                        // Removing the adapter clears the tags. historyAdapter is dropped too, so
                        // onResume attaches a new one.
                        binding.tagGroup.setAdapter(null);
                        historyAdapter = null;
                    }
                });
                builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                builder.create().show();
            }
        });
        NetworkUtils.applyTypefaceToToolbar(binding.toolbar);
        AdManager.getInstance().advanceBannerIndex();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared on return from ResultActivity so searches can launch again.
        navigating = false;
        history = historyStore.getQueries();
        // On first start onCreate has already made the adapter, so this only refreshes its items;
        // an empty history leaves any existing adapter and tags untouched.
        if (history.size() > 0) {
            if (this.historyAdapter == null) {
                historyAdapter = new SearchHistoryAdapter<>(this);
                binding.tagGroup.setAdapter(historyAdapter);
                historyAdapter.setItems(history);
                binding.tagGroup.setOnTagClickListener(new OnTagClickListener() {
                    @Override
                    public void onTagClick(TagLayout parent, View view, int position) {
                        startSearch(history.get(position));
                    }
                });
            } else {
                historyAdapter.setItems(history);
            }
        }
        AdManager.getInstance().showCrossPromoBanner(this, binding.banner);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the dispatcher threads of the Volley queue created in onCreate.
        requestQueue.stop();
    }

    private class SuggestionResponseListener implements Response.Listener<String> {
        @Override
        public void onResponse(String response) {
            // The suggestion list is the second element of the response array
            JsonArray suggestions = new JsonParser().parse(response).getAsJsonArray().get(1).getAsJsonArray();
            List<String> suggestionList = new ArrayList<>();
            for (JsonElement element : suggestions) {
                suggestionList.add(element.getAsString());
            }
            // CursorAdapter needs an "_id" column; the row index serves as the id, so ids run 0,
            // 1, 2 in reply order.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "suggestion"});
            for (int i = 0; i < suggestionList.size(); i++) {
                cursor.addRow(new Object[]{i, suggestionList.get(i)});
            }
            // changeCursor closes the previous cursor as it swaps in the new one.
            suggestionsAdapter.changeCursor(cursor);
        }
    }

    /**
     * Failed requests are ignored, so the previous suggestions stay on screen.
     */
    private class SuggestionErrorListener implements Response.ErrorListener {
        @Override
        public void onErrorResponse(VolleyError error) {
        }
    }

    private class QueryTextListener implements SearchView.OnQueryTextListener {
        @Override
        public boolean onQueryTextChange(String query) {
            // An empty query sends no request and keeps the earlier suggestions cursor.
            if (!query.equals("")) {
                fetchSuggestions(query);
            }
            // 8 is View.GONE and 0 is View.VISIBLE.
            closeButton.setVisibility(query.equals("") ? 8 : 0);
            return true;
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            // The trimmed text is stored and searched, so surrounding spaces never reach history
            // or ResultActivity.
            SearchActivity.this.query = query.trim();
            binding.viewSearch.clearFocus();
            startSearch(SearchActivity.this.query);
            return true;
        }
    }

    private class SuggestionClickListener implements SearchView.OnSuggestionListener {
        @Override
        public boolean onSuggestionClick(int position) {
            // Column 1 is "suggestion", the suggestion text.
            query = ((MatrixCursor) suggestionsAdapter.getItem(position)).getString(1);
            binding.viewSearch.setQuery(query, true);
            binding.viewSearch.clearFocus();
            startSearch(query);
            // Returning false lets SearchView go on with its own suggestion handling after this
            // listener.
            return false;
        }

        @Override
        public boolean onSuggestionSelect(int position) {
            // Returning true stops SearchView from rewriting the query text when a suggestion is
            // only highlighted.
            return true;
        }
    }
}

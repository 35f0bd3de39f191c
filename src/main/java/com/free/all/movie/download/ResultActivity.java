/*
 * Runs a torrent search for the query in the launching intent's "NAME" extra and lists the
 * results. onCreate sets up the toolbar and list, then searchMovies shows the loading indicator
 * and starts a TorrentSearchTask with this activity as its SearchCallback. The task answers with
 * onResults or onNoResults. onResults may splice ad placeholder rows into the list before binding
 * a ResultAdapter. onNoResults retries with a fresh task until its limit, then shows a dialog.
 * Tapping a row copies its magnet link and opens MainActivity with it.
 */
package com.free.all.movie.download;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.free.all.movie.download.adapter.ResultAdapter;
import com.free.all.movie.download.databinding.AppBarRecyclerBinding;
import com.free.all.movie.download.ads.AdManager;
import com.free.all.movie.download.ads.AppConfig;
import com.free.all.movie.download.ads.LoadingIndicator;

import app.core.torrent.ResultItem;
import app.ads.TorrentSearchTask;

import flutter.android.util.Logger;
import flutter.android.util.NetworkUtils;

import java.util.ArrayList;

import org.pridevex.libretorrent.MainApplication;
import org.pridevex.libretorrent.ui.main.MainActivity;

public class ResultActivity extends AppCompatActivity implements ResultAdapter.ResultClickListener, TorrentSearchTask.SearchCallback {


    AppConfig appState;

    String searchQuery;

    LoadingIndicator loadingIndicator;

    ArrayList<ResultItem> results;

    /**
     * Counts failed searches for the current query; after onCreate, only onNoResults changes it.
     */
    int retryCount;
    /**
     * Picks the network for the next ad row and flips after each inserted row, so ads alternate;
     * the value carries over between onResults calls.
     */
    boolean useFacebookAds;

    AppBarRecyclerBinding binding;


    @Override
    public void onItemClick(int position) {
        loadingIndicator.dismiss();
        // position indexes the same list that was given to ResultAdapter, ad rows included.
        String result = results.get(position).magnetLink;
        Logger.logEvent("ResultActivity", "result: " + result);

        // The magnet link is both copied to the clipboard and passed to MainActivity as the
        // "result" extra.
        ClipboardManager clipboard = (ClipboardManager)
                getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(null, result);
        clipboard.setPrimaryClip(clip);

        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.putExtra("result", result);
        startActivity(intent);
    }

    @Override
    public void onResults(@NonNull ArrayList<ResultItem> results) {
        this.results = results;

        // Inserts an ad entry at position 3 and then after every three results, alternating ad networks
        if (MainApplication.showAds) {
            // indexX holds the index of the last ad inserted, with 0 meaning none yet. The loop
            // re-reads size() each pass, so it also walks rows shifted down by insertions. With 10
            // results, ads land at 3, 7 and 11, giving r0 r1 r2 ad r3 r4 r5 ad r6 r7 r8 ad r9.
            int indexX = 0;
            for (int index = 0; index < this.results.size(); index++) {
                if (index != 0) {

                    if (index == 3) {
                        ResultItem adItem = new ResultItem();
                        if (useFacebookAds) {
                            adItem.title = "list_ads_facebook";
                        } else {
                            adItem.title = "list_ads_google";
                        }

                        useFacebookAds = !useFacebookAds;
                        this.results.add(index, adItem);
                        indexX = index;
                    } else if (indexX + 3 + 1 == index) {
                        ResultItem adItem = new ResultItem();
                        if (useFacebookAds) {
                            adItem.title = "list_ads_facebook";
                        } else {
                            adItem.title = "list_ads_google";
                        }

                        useFacebookAds = !useFacebookAds;
                        this.results.add(index, adItem);
                        indexX = index;
                    }
                }
            }

            // With three results or fewer, index 3 is never reached, so one Facebook ad row is
            // appended at the end instead; this branch does not flip useFacebookAds.
            if (indexX == 0) {
                ResultItem adItem = new ResultItem();
                adItem.title = "list_ads_facebook";
                this.results.add(adItem);
            }
        }

        loadingIndicator.dismiss();
        // A new adapter is built on every callback and replaces whatever list was shown before.
        binding.recyclerview.setAdapter(new ResultAdapter(this, this.results, this));
    }

    @Override
    public void onNoResults() {
        retryCount++;
        // Each failure starts a fresh TorrentSearchTask, so the query is tried at most 10 times in total.
        if (retryCount >= 10) {
            loadingIndicator.dismiss();
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // Not cancelable, so the only way out is OK, which leaves through onBackPressed and
            // its ad steps.
            builder.setCancelable(false);
            builder.setMessage("No Result found. Try with other word.");
            builder.setNegativeButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    onBackPressed();
                }
            });
            AlertDialog alert = builder.create();
            alert.show();
        } else {
            //start new loading
            loadingIndicator.show();
            // Each retry reuses the searchQuery that searchMovies stored.
            new TorrentSearchTask(this, searchQuery, this).execute();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdManager.getInstance().showCrossPromoBanner(this, binding.banner);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AdManager.getInstance().advanceBannerIndex();
        AdManager.getInstance().maybeShowAd(this, true);
    }

    private void searchMovies() {
        // SearchActivity.startSearch puts this "NAME" extra; getExtras() is not null-checked.
        searchQuery = getIntent().getExtras().getString("NAME");
        getSupportActionBar().setTitle("" + searchQuery);
        loadingIndicator.show();
        new TorrentSearchTask(this, searchQuery, this).execute();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        appState = AppConfig.getInstance();
        results = new ArrayList<>();
        // Reset here so a recreated activity starts with its full retry count and a Facebook ad
        // first.
        retryCount = 0;
        useFacebookAds = true;

        binding = (AppBarRecyclerBinding) DataBindingUtil.setContentView(this, R.layout.result_screen);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        AdManager.getInstance().maybeShowAd(this, false);

        loadingIndicator = new LoadingIndicator(this);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerview.setLayoutManager(layoutManager);
        LinearLayout.LayoutParams llParam = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT, 1);
        // Side margins scale with width: 15 px on a 720-pixel screen and 22 px on a 1080-pixel one
        // (1080*15/720 = 22.5, rounded down).
        llParam.leftMargin = llParam.rightMargin = (15 * appState.screenWidth) / 720;
        binding.recyclerview.setLayoutParams(llParam);

        // Runs after the toolbar is installed, since searchMovies sets the title through
        // getSupportActionBar().
        searchMovies();

        NetworkUtils.applyTypefaceToToolbar(binding.toolbar);
        AdManager.getInstance().advanceBannerIndex();
        AdManager.getInstance().showBannerAd(this, binding.adbar, true);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

}

/*
 * Lists the videos stored in AppConfig.movies by TVDetailActivity in a vertical RecyclerView, with
 * the show's name from the "NAME" extra as the title. A tapped row is turned into a YouTube embed
 * address from that video's key. The address goes to PlayActivity under the same "NAME" extra key.
 */
package com.free.all.movie.download;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.free.all.movie.download.adapter.VideoListAdapter;
import com.free.all.movie.download.ads.AdManager;
import com.free.all.movie.download.ads.AppConfig;
import com.free.all.movie.download.ads.LoadingIndicator;
import com.free.all.movie.download.databinding.ToolbarBannerBaseBinding;

import flutter.android.util.NetworkUtils;

public class VideoActivity extends AppCompatActivity implements VideoListAdapter.VideoClickListener {
	
	VideoListAdapter adapter;

	AppConfig appState = AppConfig.getInstance();
	String movieName;
	ToolbarBannerBaseBinding binding;

    /**
     * Requires intent extras to be present. The adapter is built over the shared appState.movies
     * list, so positions here match indexes in that list. This runs last in onCreate because it
     * uses the support action bar set there.
     */
    private void loadVideos(){
        Bundle extras =getIntent().getExtras();
        movieName = extras.getString("NAME");
		getSupportActionBar().setTitle(""+movieName);

		adapter = new VideoListAdapter(this, appState.movies, this);
		binding.listView.setAdapter(adapter);
    }

	@Override
	public void onVideoClick(int position) {
		System.out.println("WWWW KEY:: " + appState.movies.get(position).getKey());
		// The positional %1$s places the video key into the embed address. PlayActivity receives
		// the address, not a name, under "NAME".
		String url = String.format("https://www.youtube.com/embed/%1$s", appState.movies.get(position).getKey());
		Intent intent = new Intent(getApplicationContext(), PlayActivity.class);
		intent.putExtra("NAME", url);
		startActivity(intent);
	};

	@Override
    public void onBackPressed() {
        super.onBackPressed();
        AdManager.getInstance().advanceBannerIndex();
        AdManager.getInstance().maybeShowAd(this, true);
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.binding = DataBindingUtil.setContentView(this, R.layout.video_screen);

		getWindow().addFlags(
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		AdManager.getInstance().maybeShowAd(this, false);

		new LoadingIndicator(this);

		setSupportActionBar((binding.toolbar));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		LinearLayoutManager llm = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
		binding.listView.setLayoutManager(llm);


		// A weight of 1 lets the list take the height left over by the other children. The side
		// margins are 15/720 of the width, which is 22 px on a 1080-px screen.
		LinearLayout.LayoutParams listLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,1);
		listLayoutParams.leftMargin =appState.screenWidth*15/720;
		listLayoutParams.rightMargin =appState.screenWidth*15/720;
		binding.listView.setLayoutParams(listLayoutParams);

		NetworkUtils.applyTypefaceToToolbar(binding.toolbar);
		AdManager.getInstance().advanceBannerIndex();
		AdManager.getInstance().showBannerAd(this, binding.rootFrame, true);
		loadVideos();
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
		// Refreshed on every resume, like the other screens that show the cross-promo banner.
		AdManager.getInstance().showCrossPromoBanner(this, binding.logoView);
	}

}

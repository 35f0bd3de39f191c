/*
 * Shows TV-show lists in four tabs, one TvListFragment per tab, each given its own list type
 * through a Bundle. The tabs are shown by a ViewPager fed by an inner FragmentPagerAdapter, whose
 * fragment and title lists are filled in step. Ad calls run when the screen opens, on back
 * navigation and on every resume. The toolbar offers search, and its up arrow goes through
 * onBackPressed.
 */
package com.free.all.movie.download;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.free.all.movie.download.ads.AdManager;
import com.free.all.movie.download.databinding.TabbedMainBinding;
import com.free.all.movie.download.fragment.TvListFragment;

import flutter.android.util.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Tabbed TV show lists. Each tab is a TvListFragment told by "WHAT" which list to load.
 */
public class TVActivity extends AppCompatActivity {
	TabbedMainBinding binding;

    /**
     * The fragment reads the type from its arguments under the key "WHAT". Putting it in the
     * Bundle instead of a constructor lets the framework rebuild the fragment with the same type.
     */
    private TvListFragment createFragment(int type) {
        TvListFragment fragment = new TvListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("WHAT", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super, so the activity is already finishing when the ad call is made. The
        // toolbar's home button also reaches this path through onOptionsItemSelected.
        AdManager.getInstance().maybeShowAd(this, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding =  DataBindingUtil.setContentView(this, R.layout.movie_main);
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        AdManager.getInstance().maybeShowAd(this, false);

        setSupportActionBar(this.binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("TV Shows");
        // With four tabs, a limit of 4 keeps every tab's fragment alive while swiping, so lists
        // are not reloaded when the user returns to a tab.
        binding.viewPager.setOffscreenPageLimit(4);
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        // Tab order follows the order of the addTab calls. The numbers are list types that the
        // fragment reads.
        adapter.addTab(createFragment(5), "Today's Show");
        adapter.addTab(createFragment(7), "Popular");
        adapter.addTab(createFragment(8), "Top Rated");
        adapter.addTab(createFragment(6), "Now Playing");
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        NetworkUtils.applyTypefaceToToolbar(binding.toolbar);
        NetworkUtils.applyTypefaceToTabLayout(binding.tabLayout);
        
        AdManager.getInstance().advanceBannerIndex();
        AdManager.getInstance().showBannerAd(this, binding.contentFrame, true);
    }
    /**
     * Keeps the fragments and titles in two parallel lists, so index i in one always matches index
     * i in the other. Positions run from 0 to getCount() - 1.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();
        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void addTab(final Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		final MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.search, menu);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    // Handle item selection
	    switch (item.getItemId()) {
		    case R.id.search:
		    	// Opens the search screen. The call then falls through to super, the same as for
		    	// every other item.
		    	Intent intent = new Intent(getApplicationContext(), SearchActivityOld.class);
		    	startActivity(intent);
		        break;
		    case android.R.id.home:
		    	onBackPressed();
		        break;
        default:
            break;
	    }
	    return super.onOptionsItemSelected(item);
	}
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the cross-promo banner is refreshed
        // whenever the user comes back to this screen.
        AdManager.getInstance().showCrossPromoBanner(this, binding.logoImage);
    }
}

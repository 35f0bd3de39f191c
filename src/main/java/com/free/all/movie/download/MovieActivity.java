/*
 * Shows the movie browser: a toolbar with up navigation and a search action, and a tab strip over
 * a view pager of four MovieListFragment pages. Each page is told which list to show through a
 * "WHAT" argument from 1 to 4. Ads go through the shared ad manager on create and on back. The
 * cross-promo banner is requested each time the screen resumes.
 */
package com.free.all.movie.download;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.free.all.movie.download.ads.AdManager;
import com.free.all.movie.download.databinding.TabbedMainBinding;
import com.free.all.movie.download.fragment.MovieListFragment;

import flutter.android.util.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class MovieActivity extends AppCompatActivity {

    TabbedMainBinding binding;

    /**
     * Pager adapter backed by two parallel lists. addPage appends to both, so index i gives both
     * the fragment and its tab title. onCreate adds every page before setAdapter, and getCount
     * reports the list size.
     */
    class TitledFragmentAdapter extends FragmentPagerAdapter {

        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public TitledFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        public void addPage(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    /**
     * Puts the list selector in the fragment's arguments under "WHAT". The fragment framework
     * keeps arguments when it recreates a fragment. onCreate pairs 1 with Popular, 2 Top Rated, 3
     * Upcoming and 4 Now Playing.
     */
    private MovieListFragment createPageFragment(int what) {

        MovieListFragment fragment = new MovieListFragment();
        Bundle args = new Bundle();
        args.putInt("WHAT", what);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onBackPressed() {
        // The default handling runs first, so the activity is already finishing when the ad
        // manager is asked, with true, to maybe show an ad.
        super.onBackPressed();
        AdManager.getInstance().maybeShowAd(this, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.movie_main);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        AdManager.getInstance().maybeShowAd(this, false);

        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("Movies");

        // A limit of 4 keeps every page within four positions of the current one alive. With four
        // pages the farthest is three away, so every page stays loaded once created.
        binding.viewPager.setOffscreenPageLimit(4);
        TitledFragmentAdapter pagerAdapter = new TitledFragmentAdapter(getSupportFragmentManager());
        pagerAdapter.addPage(createPageFragment(1), "Popular");
        pagerAdapter.addPage(createPageFragment(2), "Top Rated");
        pagerAdapter.addPage(createPageFragment(3), "Upcoming");
        pagerAdapter.addPage(createPageFragment(4), "Now Playing");
        binding.viewPager.setAdapter(pagerAdapter);

        // Attach the view pager to the tab strip
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        NetworkUtils.applyTypefaceToToolbar(binding.toolbar);
        NetworkUtils.applyTypefaceToTabLayout(binding.tabLayout);

        // Banner ad
        AdManager.getInstance().advanceBannerIndex();
        // The banner index is advanced just before showBannerAd. The detail screen uses the same
        // order.
        AdManager.getInstance().showBannerAd(this, binding.contentFrame, true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.search, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The up arrow (android.R.id.home) goes through onBackPressed, so it also triggers the ad
        // check. The search item opens SearchActivityOld. In both cases the superclass result is
        // returned.
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
        } else if (itemId == R.id.search) {
            Intent intent = new Intent(getApplicationContext(), SearchActivityOld.class);
            startActivity(intent);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        // Runs on every resume, including a return from a child screen, so showCrossPromoBanner is
        // called for logoImage each time.
        super.onResume();

        // Cross promo banner
        AdManager.getInstance().showCrossPromoBanner(this, binding.logoImage);
    }
}

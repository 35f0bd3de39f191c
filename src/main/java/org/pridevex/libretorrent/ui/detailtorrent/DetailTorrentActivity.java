/*
 * Shows one torrent's details as six swiped tabs whose titles come from TITLES, with each page
 * built by DetailPageFragment.page for its position. The torrent hash from the intent goes to
 * DetailTorrentViewModel.load, which run executes on the shared worker. Only after load returns
 * does run post to the main thread to set the toolbar title and call refresh on every
 * DetailPageFragment the fragment manager holds.
 */
package org.pridevex.libretorrent.ui.detailtorrent;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.free.all.movie.download.R;
import com.free.all.movie.download.ads.AdManager;
import com.free.all.movie.download.databinding.MainTabBinding;


/** A torrent's detail: Info, State, Files, Trackers, Peers and Pieces. The hash comes in "hash". */
public class DetailTorrentActivity extends AppCompatActivity {
    public static final String EXTRA_HASH = "hash";
    /**
     * The array order is the tab order, and getCount and getPageTitle both read this array, so its
     * length is the page count and each position from 0 to 5 has a title.
     */
    private static final int[] TITLES = {R.string.tab_info, R.string.tab_state, R.string.tab_files,
            R.string.tab_trackers, R.string.tab_peers, R.string.tab_pieces};
    private DetailTorrentViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainTabBinding binding = DataBindingUtil.setContentView(this, R.layout.fragment_detail_torrent);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        viewModel = new ViewModelProvider(this).get(DetailTorrentViewModel.class);
        // A limit equal to the page count keeps every page alive off screen, so the refresh in run
        // can reach each of them.
        binding.viewPager.setOffscreenPageLimit(TITLES.length);
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return DetailPageFragment.page(position);
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(TITLES[position]);
            }
        });
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        AdManager.getInstance().showBannerAd(this, binding.adbar, true);
        String hash = getIntent().getStringExtra(EXTRA_HASH);
        run(() -> viewModel.load(getApplicationContext(), hash));
    }

    /** Runs the work (which reads the torrent's values) on the section's worker, then shows the values. */
    void run(Runnable work) {
        // The handler is bound to the main looper, so the posted step may touch the action bar and
        // the fragments.
        Handler main = new Handler(Looper.getMainLooper());
        org.pridevex.libretorrent.MainApplication.WORKER.execute(() -> {
            work.run();
            main.post(() -> {
                // This relies on load having set info's torrent; if the work throws, this step is
                // never posted.
                getSupportActionBar().setTitle(viewModel.info.getTorrent().name);
                for (Fragment f : getSupportFragmentManager().getFragments())
                    if (f instanceof DetailPageFragment) ((DetailPageFragment) f).refresh();
            });
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

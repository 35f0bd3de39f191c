/*
 * Shows a two-tab pager over one AddTorrentViewModel that both tab fragments share, decodes the
 * intent's link on the app's worker, and then lets the Add menu item store the torrent and close
 * the screen. The decoded flag gates Add. It starts false and becomes true on the main thread once
 * decoding succeeds, and invalidateOptionsMenu then has onPrepareOptionsMenu enable the item. If
 * decoding fails, an error report is shown and dismissing it finishes the activity. The view model
 * outlives configuration changes, so a recreated activity finds metaInfo already set and does not
 * decode again.
 */
package org.pridevex.libretorrent.ui.addtorrent;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.free.all.movie.download.R;
import com.free.all.movie.download.databinding.TabProgressBinding;

import org.pridevex.libretorrent.core.logger.Log;
import org.pridevex.libretorrent.core.model.data.entity.Torrent;
import org.pridevex.libretorrent.ui.errorreport.ErrorReportDialog;


/**
 * The add screen: what the link or file holds (Info and Files tabs), where to save it and how;
 * Add stores it and returns to the list. The link comes in the "link" extra.
 */
public class AddTorrentActivity extends AppCompatActivity {
    public static final String EXTRA_LINK = "link";
    private TabProgressBinding binding;
    private AddTorrentViewModel viewModel;
    /**
     * Written only on the main thread, by onCreate or the posted success callback; the menu
     * methods read it, so Add does nothing before metainfo exists.
     */
    private boolean decoded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_torrent);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.add_torrent_title);
        // Scoped to this activity, so the tab fragments that ask requireActivity() for the same
        // class get this very instance.
        viewModel = new ViewModelProvider(this).get(AddTorrentViewModel.class);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible tab is resumed; the other
        // tab is created but held at STARTED.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Position 0 is Info and any other position is Files; since getCount is 2, only 0
                // and 1 occur.
                return position == 0 ? new AddTorrentInfoFragment() : new AddTorrentFilesFragment();
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(position == 0 ? R.string.tab_info : R.string.tab_files);
            }
        });
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // A non-null metaInfo means an earlier instance already decoded into the retained view
        // model, so Add is enabled at once without decoding again.
        if (viewModel.metaInfo.get() == null) decode(getIntent().getStringExtra(EXTRA_LINK));
        else decoded = true;
    }

    private void decode(String link) {
        binding.progress.setVisibility(View.VISIBLE);
        // Results are posted back through this main-thread handler because views and the options
        // menu may only be touched there.
        Handler main = new Handler(Looper.getMainLooper());
        org.pridevex.libretorrent.MainApplication.WORKER.execute(() -> {
            try {
                // A missing extra becomes an empty string, which is not a magnet link and has no
                // scheme, so the view model throws and the error branch below runs.
                viewModel.decode(getApplicationContext(), link == null ? "" : link);
                main.post(() -> {
                    binding.progress.setVisibility(View.GONE);
                    decoded = true;
                    // Makes the system call onPrepareOptionsMenu again so the Add item picks up
                    // decoded = true.
                    invalidateOptionsMenu();
                });
            } catch (Exception e) {
                main.post(() -> {
                    binding.progress.setVisibility(View.GONE);
                    // Dismissing the report finishes the activity, since there is nothing to add.
                    ErrorReportDialog.show(this, getString(R.string.error_not_a_torrent, link), e)
                            .setOnDismissListener(dialog -> finish());
                });
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The item is created in code with the id that onPrepareOptionsMenu and
        // onOptionsItemSelected look up.
        menu.add(0, R.id.add_torrent_menu, 0, R.string.add).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.add_torrent_menu).setEnabled(decoded);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        // Taps made while decoding is still running are ignored. On success the torrent is stored
        // from this main-thread call and the screen closes; on failure the screen stays open
        // behind an error report.
        if (item.getItemId() == R.id.add_torrent_menu && decoded) {
            try {
                Torrent torrent = viewModel.add(getApplicationContext());
                Log.add("Added", torrent.name);
                finish();
            } catch (Exception e) {
                ErrorReportDialog.show(this, getString(R.string.error_add_torrent), e);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

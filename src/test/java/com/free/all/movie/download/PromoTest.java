/*
 * Checks both promo paths once the splash flow has settled on MainActivity: the full-screen promo
 * that AdManager opens in AdsActivity, and the banner on the search screen. Both depend on work
 * done off the test thread, so they poll with Screens.waitFor, which runs the main looper between
 * checks.
 */
package com.free.all.movie.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.ImageView;

import com.free.all.movie.download.ads.AdManager;
import com.free.all.movie.download.ads.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.Shadows;

import java.io.File;

import flutter.android.model.App;
import standin.StandInServers;

/** The app's own promos, fetched from the stand-in config backend: the full-screen one and the banner. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PromoTest {
    private Activity main;

    @Before
    public void startAtHome() throws Exception {
        StandInServers.start();
        // follow grants the permissions the splash asks for and opens each activity it starts; the
        // assertion fails the setup if that chain stops short of MainActivity.
        main = Screens.follow(Robolectric.buildActivity(SplashActivity.class).setup().get());
        assertEquals(MainActivity.class, main.getClass());
    }

    @Test
    public void downloadedPromoShowsFullScreenAndCloseFinishesIt() {
        AppConfig config = AppConfig.getInstance();
        // Waits until the config lists exactly two apps and each one's icon path names an existing
        // file; an empty list fails the size check.
        Screens.waitFor(() -> {
            for (App app : config.apps) if (!new File(app.getIconUrl()).exists()) return false;
            return config.apps.size() == 2;
        }, 10000);
        Intent promo = null;
        // One call may start nothing, so it is retried up to 40 times; if none starts, promo stays
        // null and the next line throws.
        for (int i = 0; i < 40 && promo == null; i++) {
            AdManager.getInstance().tryShowDownloadedAd(main);
            promo = Shadows.shadowOf(main).getNextStartedActivity();
        }
        assertEquals(AdsActivity.class.getName(), promo.getComponent().getClassName());
        Activity ads = Robolectric.buildActivity(AdsActivity.class, promo).setup().get();
        ImageView image = ads.findViewById(R.id.img);
        Screens.waitFor(() -> image.getDrawable() != null, 10000);
        Button close = ads.findViewById(R.id.close);
        // Called only for its layout pass at 720 by 1280, so that getLineCount counts laid-out
        // lines.
        Screens.views(close, Button.class);
        assertEquals(1, close.getLineCount());
        close.performClick();
        assertTrue(ads.isFinishing());
    }

    @Test
    public void crossPromoBannerShowsAPromoAndOpensItsStorePage() {
        Activity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ImageView banner = search.findViewById(R.id.banner);
        Screens.waitFor(() -> banner.getDrawable() != null, 10000);
        banner.performClick();
        String link = Shadows.shadowOf(search).getNextStartedActivity().getDataString();
        // The pattern accepts either of the two promo packages.
        assertTrue(link, link.matches("market://details\\?id=com\\.example\\.promo\\.(radio|weather)"));
    }
}

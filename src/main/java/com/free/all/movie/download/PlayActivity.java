/*
 * Plays a link in a WebView that keeps the screen on. onCreate reads the URL from the launching
 * intent's "NAME" extra, enables JavaScript and autoplay, and loads the URL; onDestroy releases
 * the WebView.
 */
package com.free.all.movie.download;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.free.all.movie.download.databinding.PlayScreenBinding;
import com.free.all.movie.download.ads.AdManager;

public class PlayActivity extends AppCompatActivity {

    PlayScreenBinding binding;


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AdManager.getInstance().maybeShowAd(this, true);
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (PlayScreenBinding) DataBindingUtil.setContentView(this, R.layout.play_screen);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        AdManager.getInstance().maybeShowAd(this, false);
        binding.webView.setScrollContainer(false);
        // A plain WebViewClient keeps navigation inside this WebView instead of passing links to a
        // browser app.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // setMediaPlaybackRequiresUserGesture exists only from API 17, so older devices skip it
        // and keep their default gesture requirement.
        if (Build.VERSION.SDK_INT >= 17) {
            binding.webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        }
        binding.webView.setWebChromeClient(new WebChromeClient());
        // getExtras() is used without a null check, so the caller must always supply a "NAME"
        // string.
        String link = getIntent().getExtras().getString("NAME");
        binding.webView.loadUrl(link);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.webView.destroy();
    }
}

/*
 * Shows one remote HTML5 game in a WebView and blocks resource requests that UrlFilter matches.
 * Back steps through the page history first, then shows an interstitial ad and opens the Racing
 * screen. onCreate inflates the layout, finds the WebView, starts a PrefetchTask, applies the
 * WebView settings, installs GameWebViewClient, and loads the fixed game address. It then shows
 * the ad loading dialog and schedules its hide. GameWebViewClient replaces each matched request
 * with an empty response from BlockedResources, so those resources are never fetched.
 */
package com.lanlevio.pk.app.GAEG;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ads.AdCallback;
import app.ads.AdHelper;
import app.ads.AdLoadingDialog;

import com.lanlevio.pk.app.R;

import appbase.CompatActivity;

import urlfilter.UrlFilter;
import blocker.BlockedResources;
import blocker.PrefetchTask;

public class GameLoaderR6 extends CompatActivity {
    /**
     * Set in onCreate from the inflated layout. onBackPressed reads it to check the page history.
     */
    public WebView webView;

    /**
     * Created with the activity. It is used when Back finds no earlier page.
     */
    public AdHelper adHelper = new AdHelper();

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_game_loader);
        webView = findViewById(R.id.web);
        new PrefetchTask(this).execute();


        WebSettings settings;
        settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // LOAD_NO_CACHE bypasses cached copies, so the game is downloaded again on every launch.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDisplayZoomControls(false);
        // Pinch zoom is kept, while the previous line hides the on-screen zoom buttons.
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setDomStorageEnabled(true);
        // The client must be attached before loadUrl, or the first document's requests would
        // escape the filter.
        webView.setWebViewClient(new GameLoaderR6.GameWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("https://games.cdn.famobi.com/html5games/r/race-right/v230/?fg_domain=play.famobi.com&fg_aid=A1000-1&fg_uid=2c1acec8-38bc-4c30-86f2-843c0d1f6dca&fg_pid=4638e320-4444-4514-81c4-d80a8c662371&fg_beat=747&original_ref=https%3A%2F%2Fgames.famobi.com%2F");
        // Show the ad loading dialog and schedule it to hide
        AdLoadingDialog.showDialog(this);
        AdLoadingDialog.scheduleDialogHide();
    }

    @Override
    public final void onBackPressed() {
        // While history exists, Back moves inside the game page and the activity stays open. The
        // ad path runs only when no earlier page remains.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            // This press ends here until AdHelper calls onComplete, which opens Racing and
            // finishes this activity.
            adHelper.showInterstitialAd(this, new AdCallback() {
                @Override
                public final void onComplete() {
                    // Navigate back to Racing after the ad is closed
                    Intent intent = new Intent(GameLoaderR6.this, Racing.class);
                    startActivity(intent);
                    finish();
                }
            });
        }
    }

    public final class GameWebViewClient extends WebViewClient {
        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
            // This runs off the main thread for every resource. A matched URL gets an empty
            // response. For any other URL, the base result, null, lets WebView load it itself.
            if (UrlFilter.matches(url)) {
                return BlockedResources.createEmptyResponse();
            }
            return super.shouldInterceptRequest(webView, url);
        }

        @Override
        public final void onPageFinished(WebView webView, String url) {
            // This override, like onPageStarted below, only delegates to WebViewClient.
            super.onPageFinished(webView, url);
        }

        @Override
        public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            super.onPageStarted(webView, url, bitmap);
        }
    }
}

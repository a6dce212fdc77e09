/*
 * Shows one remote HTML5 game full screen in a WebView. When Back is pressed, it first walks the
 * page's own history, and once that is used up it shows an interstitial ad and then moves to the
 * JUIghOp_Action screen. onCreate builds the view, starts a PrefetchTask, configures the WebView,
 * installs GameWebViewClient, loads the fixed game address, and then shows the ad loading dialog
 * with its scheduled hide. GameWebViewClient checks every resource request against UrlFilter and
 * answers matches with an empty response from BlockedResources, so those requests never reach the
 * network. onBackPressed reads the webView field, so it relies on onCreate having assigned it.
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

public class GLoaderA6 extends CompatActivity {
    /**
     * Assigned in onCreate from R.id.web. onBackPressed reads it to choose between the page
     * history and the ad path.
     */
    public WebView webView;

    /**
     * Created with the activity. onBackPressed uses it to show the interstitial before the
     * activity is left.
     */
    public AdHelper adHelper = new AdHelper();

    @Override
    public final void onBackPressed() {
        // While the page has earlier entries, Back stays inside the game page and the activity
        // remains open. The ad path runs only when no earlier page is left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            // Show the interstitial ad and handle the callback
            adHelper.showInterstitialAd(this, new AdCallback() {
                // The next screen opens only from this callback, so leaving depends on AdHelper
                // calling onComplete, which also finishes this activity.
                @Override
                public final void onComplete() {
                    Intent intent = new Intent(GLoaderA6.this, JUIghOp_Action.class);
                    startActivity(intent);
                    finish();
                }
            });
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_game_loader);
        // This lookup must follow setContentView. Before the layout is inflated, findViewById
        // returns null and the settings calls below would fail.
        webView = findViewById(R.id.web);
        new PrefetchTask(this).execute();


        WebSettings settings;
        settings = webView.getSettings();
        // JavaScript and DOM storage let the HTML5 game run and keep its local data. LOAD_NO_CACHE
        // makes each load fetch from the network instead of the HTTP cache.
        settings.setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDisplayZoomControls(false);
        // Pinch zoom stays available, while setDisplayZoomControls(false) hides the on-screen zoom
        // buttons.
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setDomStorageEnabled(true);
        // The client is set before loadUrl, so the requests of the very first document already
        // pass through the filter.
        webView.setWebViewClient(new GLoaderA6.GameWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("https://games.cdn.famobi.com/html5games/b/basketball/v070/?fg_domain=play.famobi.com&fg_aid=A1000-1&fg_uid=42fdec95-13a2-4af7-b0f1-776a7861f0bd&fg_pid=4638e320-4444-4514-81c4-d80a8c662371&fg_beat=257&original_ref=https%3A%2F%2Fgames.famobi.com%2Fsports%2Fbasketball%3Ftechnology%3Dweb");
        // Show the ad loading dialog and schedule it to hide
        AdLoadingDialog.showDialog(this);
        AdLoadingDialog.scheduleDialogHide();
    }

    public final class GameWebViewClient extends WebViewClient {
        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
            // WebView calls this for each resource the page requests, off the main thread. A URL
            // that UrlFilter matches gets the empty blocked response. Any other URL gets the base
            // result, which is null, and WebView then loads the resource itself.
            if (UrlFilter.matches(url)) {
                return BlockedResources.createEmptyResponse();
            }
            return super.shouldInterceptRequest(webView, url);
        }

        @Override
        public final void onPageFinished(WebView webView, String url) {
            // This override, like onPageStarted below, only forwards to WebViewClient and adds no
            // behaviour of its own.
            super.onPageFinished(webView, url);
        }

        @Override
        public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            super.onPageStarted(webView, url, bitmap);
        }
    }
}

/*
 * Displays one remote HTML5 game in a WebView. On Back, it uses the page's history first, and when
 * that is exhausted it shows an interstitial ad before opening the Racing screen. onCreate
 * inflates the layout, finds the WebView, starts a PrefetchTask, sets up the WebView, installs
 * GameWebViewClient, and loads the fixed game address. It then shows the ad loading dialog and
 * schedules its hide. GameWebViewClient screens each resource request with UrlFilter and answers
 * any match with an empty response, so matched resources are never fetched.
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

public class GameLoaderR3 extends CompatActivity {
    /**
     * Assigned in onCreate from R.id.web. onBackPressed reads it, so Back relies on onCreate
     * having run first.
     */
    public WebView webView;

    /**
     * Created with the activity. It is used when Back is pressed and the page has no earlier
     * history.
     */
    public AdHelper adHelper = new AdHelper();

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_game_loader);
        // The lookup must come after setContentView. Before the layout is inflated, findViewById
        // returns null.
        webView = findViewById(R.id.web);
        new PrefetchTask(this).execute();


        WebSettings settings;
        settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // LOAD_NO_CACHE ignores cached copies, so each load goes to the network. JavaScript and
        // DOM storage let the game run and store its data.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDisplayZoomControls(false);
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setDomStorageEnabled(true);
        // The client is attached before loadUrl, so requests from the first page are already
        // filtered.
        webView.setWebViewClient(new GameLoaderR3.GameWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("https://games.cdn.famobi.com/html5games/d/dont-crash/v030/?fg_domain=play.famobi.com&fg_aid=A1000-1&fg_uid=9320bd31-c1fa-4dda-9a89-6e3946399a84&fg_pid=4638e320-4444-4514-81c4-d80a8c662371&fg_beat=552&original_ref=https%3A%2F%2Fgames.famobi.com%2F");
        // Show the ad loading dialog and schedule it to hide
        AdLoadingDialog.showDialog(this);
        AdLoadingDialog.scheduleDialogHide();
    }

    @Override
    public final void onBackPressed() {
        // For example, after the game page has navigated once, the first Back press returns to the
        // earlier page. Only a press with no earlier page left shows the ad.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            // The activity stays open until AdHelper calls onComplete. Leaving therefore depends
            // on that callback.
            adHelper.showInterstitialAd(this, new AdCallback() {
                @Override
                public final void onComplete() {
                    // Navigate back to Racing after the ad is closed
                    Intent intent = new Intent(GameLoaderR3.this, Racing.class);
                    startActivity(intent);
                    finish();
                }
            });
        }
    }


    public final class GameWebViewClient extends WebViewClient {
        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
            // A matched URL gets the empty blocked response. Otherwise the base result, null, lets
            // WebView load the resource normally. This runs off the main thread.
            if (UrlFilter.matches(url)) {
                return BlockedResources.createEmptyResponse();
            }
            return super.shouldInterceptRequest(webView, url);
        }

        @Override
        public final void onPageFinished(WebView webView, String url) {
            // This override, like onPageStarted below, only forwards to WebViewClient.
            super.onPageFinished(webView, url);
        }

        @Override
        public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            super.onPageStarted(webView, url, bitmap);
        }
    }
}

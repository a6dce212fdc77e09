/*
 * Runs one remote HTML5 game inside a WebView. When Back is pressed, it uses the page's history
 * first, and then shows an interstitial ad before opening the Racing screen. onCreate inflates the
 * layout, finds the WebView, starts a PrefetchTask, configures the WebView, installs
 * GameWebViewClient, and loads the fixed game address. It then shows the ad loading dialog and
 * schedules it to hide. GameWebViewClient answers every resource URL that UrlFilter matches with
 * an empty response from BlockedResources, and lets WebView load all others.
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

public class GameLoaderR5 extends CompatActivity {
    /**
     * Assigned from R.id.web in onCreate. onBackPressed reads it, so it must be set before Back is
     * handled.
     */
    public WebView webView;

    /**
     * Created with the activity. It is used only on a Back press that finds no page history.
     */
    public AdHelper adHelper = new AdHelper();

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_game_loader);
        // findViewById must follow setContentView. Called earlier, it returns null and the
        // settings calls below fail.
        webView = findViewById(R.id.web);
        new PrefetchTask(this).execute();


        WebSettings settings;
        settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Disabling the cache forces a fresh network load each time. JavaScript and DOM storage
        // let the game run and keep its local data.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDisplayZoomControls(false);
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setDomStorageEnabled(true);
        // The client is installed before loadUrl so that the first page's requests are screened
        // too.
        webView.setWebViewClient(new GameLoaderR5.GameWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("https://games.cdn.famobi.com/html5games/t/truck-trials/v500/?fg_domain=play.famobi.com&fg_aid=A1000-1&fg_uid=e56b8aaa-86e9-4d9f-9ea1-3822a3021716&fg_pid=4638e320-4444-4514-81c4-d80a8c662371&fg_beat=746&original_ref=https%3A%2F%2Fgames.famobi.com%2F");
        // Show the ad loading dialog and schedule it to hide
        AdLoadingDialog.showDialog(this);
        AdLoadingDialog.scheduleDialogHide();
    }

    @Override
    public final void onBackPressed() {
        // For example, after one navigation inside the game, Back returns to the earlier page.
        // Only a press with no earlier page left reaches the ad.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            // The activity remains until AdHelper calls onComplete. Without that call, the Racing
            // screen never opens.
            adHelper.showInterstitialAd(this, new AdCallback() {
                @Override
                public final void onComplete() {
                    // Navigate back to Racing after the ad is closed
                    Intent intent = new Intent(GameLoaderR5.this, Racing.class);
                    startActivity(intent);
                    finish();
                }
            });
        }
    }

    public final class GameWebViewClient extends WebViewClient {
        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
            // Each resource request arrives here off the main thread. A matched URL gets the empty
            // blocked response. Others get the base result, null, and load normally.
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

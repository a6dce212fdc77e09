/*
 * Hosts one remote HTML5 game in a WebView and filters its resource requests. Back steps through
 * the page history first, then shows an interstitial ad and opens the Racing screen. onCreate
 * inflates the layout, finds the WebView, starts a PrefetchTask, and applies the WebView settings.
 * It then installs GameWebViewClient, loads the fixed game address, and finally shows the ad
 * loading dialog and schedules its hide. GameWebViewClient passes each requested URL to UrlFilter
 * and returns an empty response from BlockedResources for every match.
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

public class GameLoaderR4 extends CompatActivity {
    /**
     * Filled in onCreate after the layout is set. onBackPressed depends on it being non-null.
     */
    public WebView webView;

    /**
     * Created with the activity. It shows the interstitial when Back has no page history left to
     * use.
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
        // LOAD_NO_CACHE skips the HTTP cache, so the page and its resources are downloaded again
        // on each launch.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDisplayZoomControls(false);
        // Built-in zoom keeps pinch gestures working, while the zoom buttons stay hidden by the
        // line above.
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setDomStorageEnabled(true);
        // The client is set before loadUrl, so the first document's requests already pass the
        // filter.
        webView.setWebViewClient(new GameLoaderR4.GameWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("https://games.cdn.famobi.com/html5games/r/racing-cars/v670/?fg_domain=play.famobi.com&fg_aid=A1000-1&fg_uid=ba418425-068d-4b12-9a35-21d9db2572f4&fg_pid=4638e320-4444-4514-81c4-d80a8c662371&fg_beat=747&original_ref=https%3A%2F%2Fgames.famobi.com%2F");
        // Show the ad loading dialog and schedule it to hide
        AdLoadingDialog.showDialog(this);
        AdLoadingDialog.scheduleDialogHide();
    }

    @Override
    public final void onBackPressed() {
        // While the page has history, Back navigates inside the game and the activity stays. The
        // ad path runs only when no earlier page is left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            // Nothing further happens on this press until AdHelper calls onComplete. That callback
            // starts Racing and ends this activity.
            adHelper.showInterstitialAd(this, new AdCallback() {
                @Override
                public final void onComplete() {
                    // Navigate back to Racing after the ad is closed
                    Intent intent = new Intent(GameLoaderR4.this, Racing.class);
                    startActivity(intent);
                    finish();
                }
            });
        }
    }

    public final class GameWebViewClient extends WebViewClient {
        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
            // This runs off the main thread for each resource. A matched URL gets an empty
            // response. Any other URL returns the base result, null, which makes WebView fetch it
            // normally.
            if (UrlFilter.matches(url)) {
                return BlockedResources.createEmptyResponse();
            }
            return super.shouldInterceptRequest(webView, url);
        }

        @Override
        public final void onPageFinished(WebView webView, String url) {
            // This override, like onPageStarted below, only delegates to the base class.
            super.onPageFinished(webView, url);
        }

        @Override
        public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            super.onPageStarted(webView, url, bitmap);
        }
    }
}

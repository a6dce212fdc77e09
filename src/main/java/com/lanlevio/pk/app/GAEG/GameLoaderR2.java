/*
 * Loads a single remote HTML5 game into a WebView, blocks filtered resources, and leaves for the
 * Racing screen through an interstitial ad. onCreate inflates the layout and, in order, finds the
 * WebView, starts a PrefetchTask, configures JavaScript, caching, zoom and DOM storage, and
 * installs GameWebViewClient. It then loads the fixed game address and shows the ad loading
 * dialog, whose hide is scheduled right after. GameWebViewClient checks each requested URL with
 * UrlFilter and substitutes an empty response from BlockedResources for every match.
 */
package com.lanlevio.pk.app.GAEG;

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

public class GameLoaderR2 extends CompatActivity {
    /**
     * Set in onCreate after setContentView, because the view lookup needs the inflated layout.
     */
    public WebView webView;

    /**
     * Created with the activity. onBackPressed uses it to show the interstitial before leaving.
     */
    public AdHelper adHelper = new AdHelper();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_game_loader);
         Intent viewIntent = new Intent(Intent.ACTION_VIEW);
        webView = findViewById(R.id.web);
        new PrefetchTask(this).execute();


        WebSettings settings;
        settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Caching is turned off, so each launch fetches the page from the network. DOM storage,
        // enabled below, still keeps the game's local data available.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDisplayZoomControls(false);
        // Pinch zoom works, while the on-screen zoom buttons are hidden by the previous line.
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setDomStorageEnabled(true);
        // The client is set before loadUrl so that the first request already goes through the
        // filter.
        webView.setWebViewClient(new GameLoaderR2.GameWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("https://games.cdn.famobi.com/html5games/h/highway-rider-extreme/v060/?fg_domain=play.famobi.com&fg_aid=A1000-1&fg_uid=83175bfa-1c89-46d9-91da-7ea5fc7a642f&fg_pid=4638e320-4444-4514-81c4-d80a8c662371&fg_beat=747&original_ref=https%3A%2F%2Fgames.famobi.com%2F");
        // Show the ad loading dialog and schedule it to hide
        AdLoadingDialog.showDialog(this);
        AdLoadingDialog.scheduleDialogHide();
    }

    /**
     * Every Back press starts the ad flow, even when the page has earlier history. The screen
     * changes only once AdHelper calls onComplete.
     */
    @Override
    public final void onBackPressed() {
        // Show the interstitial ad and handle the callback
        adHelper.showInterstitialAd(this, new AdCallback() {
            @Override
            public final void onComplete() {
                // Start the Racing activity when the ad is closed
                Intent intent = new Intent(GameLoaderR2.this, Racing.class);
                startActivity(intent);
                finish();
            }
        });
    }
    public final class GameWebViewClient extends WebViewClient {
        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
            // WebView calls this for each resource, off the main thread. A matching URL is
            // answered with an empty response. Any other URL returns the base result, null, and
            // WebView loads it normally.
            if (UrlFilter.matches(url)) {
                return BlockedResources.createEmptyResponse();
            }
            return super.shouldInterceptRequest(webView, url);
        }

        @Override
        public final void onPageFinished(WebView webView, String url) {
            // This override, like onPageStarted below, adds nothing beyond the base WebViewClient
            // behaviour.
            super.onPageFinished(webView, url);
        }

        @Override
        public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            super.onPageStarted(webView, url, bitmap);
        }
    }
}

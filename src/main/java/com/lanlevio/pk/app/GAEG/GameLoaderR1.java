/*
 * Runs one remote HTML5 game inside a WebView and, when Back is pressed, shows an interstitial ad
 * and then opens the Racing screen. onCreate sets the content view, finds the WebView, starts a
 * PrefetchTask, applies the WebView settings, and attaches GameWebViewClient. It then loads the
 * fixed game address and finally shows the ad loading dialog and schedules its hide. Every
 * resource request from the page goes through GameWebViewClient, which returns an empty response
 * for URLs that UrlFilter matches and leaves all other requests to WebView.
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

public class GameLoaderR1 extends CompatActivity {
    /**
     * Assigned once in onCreate from R.id.web. The settings, the client and the game page are all
     * applied to this instance.
     */
    public WebView webView;

    public AdHelper adHelper = new AdHelper();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_game_loader);
        webView = findViewById(R.id.web);
        new PrefetchTask(this).execute();


        WebSettings settings;
        settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // LOAD_NO_CACHE bypasses the HTTP cache, so each launch downloads the game page and its
        // resources again.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDisplayZoomControls(false);
        // The built-in zoom gestures stay enabled, while the zoom buttons are hidden by the line
        // above.
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setDomStorageEnabled(true);
        // The client is installed before loadUrl, so requests from the first page are already
        // screened.
        webView.setWebViewClient(new GameLoaderR1.GameWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("https://games.cdn.famobi.com/html5games/m/moto-x3m/v100/?fg_domain=play.famobi.com&fg_aid=A1000-1&fg_uid=442157bb-0a48-4e9b-9fa6-e1503f16e8e3&fg_pid=4638e320-4444-4514-81c4-d80a8c662371&fg_beat=743&original_ref=https%3A%2F%2Fwww.google.com%2F");
        // Show the ad loading dialog and schedule it to hide
        AdLoadingDialog.showDialog(this);
        AdLoadingDialog.scheduleDialogHide();
    }

    /**
     * No history check is made here. Every Back press goes to the interstitial, and the activity
     * stays on screen until AdHelper calls onComplete.
     */
    @Override
    public final void onBackPressed() {
        // Show the interstitial ad and handle the callback
        adHelper.showInterstitialAd(this, new AdCallback() {
            @Override
            public final void onComplete() {
                // Start the Racing activity when the ad is closed
                Intent intent = new Intent(GameLoaderR1.this, Racing.class);
                startActivity(intent);
                finish();
            }
        });
    }

    public final class GameWebViewClient extends WebViewClient {
        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
            // A matched URL receives the empty blocked response in place of network content.
            // Returning the base result, which is null, tells WebView to fetch the resource
            // normally.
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

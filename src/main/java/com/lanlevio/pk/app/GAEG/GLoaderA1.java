/*
 * Hosts one HTML5 game in a WebView, set up as in GLoader: a prefetch task, JavaScript and DOM
 * storage on, the HTTP cache off, and a client that returns an empty response for any URL that
 * UrlFilter matches. The loading dialog is then shown and its hide is scheduled. Back does not
 * navigate the page history. It asks adHelper to show an interstitial, and only when the ad's
 * callback completes does it open JUIghOp_Action and run the default back handling.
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

import com.lanlevio.pk.app.R;

import appbase.CompatActivity;

import app.ads.AdCallback;
import app.ads.AdHelper;
import app.ads.AdLoadingDialog;

import urlfilter.UrlFilter;

import blocker.BlockedResources;
import blocker.PrefetchTask;

public class GLoaderA1 extends CompatActivity {


    public WebView webView;
    /**
     * Each activity instance gets its own helper. Only onBackPressed uses it.
     */
    public AdHelper adHelper = new AdHelper();
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_loader);

        webView=findViewById(R.id.web);
        new PrefetchTask(this).execute();
        WebView wv = webView;
        WebSettings webSettings = wv.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // No caching, so every launch downloads the game assets again.
        wv.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webSettings.setDomStorageEnabled(true);

        // Set before loadUrl so the first request is already filtered.
        webView.setWebViewClient(new GameLoaderA1WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);

        webView.loadUrl("https://games.cdn.famobi.com/html5games/b/billiard-blitz-challenge/v390/?fg_domain=play.famobi.com&fg_aid=A1000-1&fg_uid=e72de216-92b4-4efc-a2b9-8318e819139b&fg_pid=4638e320-4444-4514-81c4-d80a8c662371&fg_beat=250&original_ref=https%3A%2F%2Fgames.famobi.com%2Fsports%2Fbilliard-blitz-challenge%3Ftechnology%3Dweb");
        // Show dialog
        AdLoadingDialog.showDialog(this);
        // Hide dialog after a period
        AdLoadingDialog.scheduleDialogHide();

    }
    public final class GameLoaderA1WebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            // A URL that matches the filter gets an empty response instead of its network content.
            if (UrlFilter.matches(url)) {
                return BlockedResources.createEmptyResponse();
            }
            return super.shouldInterceptRequest(view, url);
        }
    }

    @Override
    public final void onBackPressed() {
        // super is not called here, so the activity stays open until onComplete runs. If the
        // callback never fires, the user stays on this screen.
        adHelper.showInterstitialAd(GLoaderA1.this, new AdCallback() {
            @Override
            public void onComplete() {
                Intent intent = new Intent(GLoaderA1.this, JUIghOp_Action.class);
                startActivity(intent);
                // The qualified super call reaches the activity's own back handling from inside
                // the anonymous AdCallback, where a plain super would refer to AdCallback.
                GLoaderA1.super.onBackPressed();
            }
        });

    }
}

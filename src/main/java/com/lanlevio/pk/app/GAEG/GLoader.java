/*
 * Hosts one HTML5 game full-screen in a WebView. onCreate inflates the layout, starts a
 * PrefetchTask, configures the WebView settings, installs GameWebViewClient and loads a fixed game
 * address. It then shows the loading dialog and schedules it to hide. The client passes each
 * resource URL to UrlFilter: a match gets an empty response from BlockedResources, and any other
 * URL loads normally. Back steps through the page history before it leaves the activity.
 */
package com.lanlevio.pk.app.GAEG;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanlevio.pk.app.R;

import appbase.CompatActivity;

import app.ads.AdLoadingDialog;

import urlfilter.UrlFilter;

import blocker.BlockedResources;
import blocker.PrefetchTask;

public class GLoader extends CompatActivity
{

    /**
     * Set in onCreate and read by onBackPressed, so it stays null until onCreate has run.
     */
    public WebView webView;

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
        // LOAD_NO_CACHE makes the WebView fetch every resource from the network instead of its
        // HTTP cache, so each launch downloads the game again.
        wv.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        // DOM storage is enabled so that pages using localStorage or sessionStorage can run.
        webSettings.setDomStorageEnabled(true);

        // The client is installed before loadUrl, so the first page request already goes through
        // the filter.
        webView.setWebViewClient(new GameWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);

        webView.loadUrl("https://games.cdn.famobi.com/html5games/o/om-nom-run/v1140/?fg_domain=play.famobi.com&fg_aid=A1000-1&fg_uid=abe80572-560a-444d-baf7-2fa4a7b2c02f&fg_pid=4638e320-4444-4514-81c4-d80a8c662371&fg_beat=357&original_ref=https%3A%2F%2Fhtml5games.com%2F");
        // Show dialog
        AdLoadingDialog.showDialog(this);
        // Hide dialog after a period
        AdLoadingDialog.scheduleDialogHide();



    }
    public final class GameWebViewClient extends WebViewClient {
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
            // The WebView calls this off the UI thread for each resource. Returning a response
            // replaces the network load, and the super call's result lets the WebView fetch
            // normally.
            if (UrlFilter.matches(url)) {
                return BlockedResources.createEmptyResponse();
            }
            return super.shouldInterceptRequest(view, url);
        }
    }

    @Override
    public final void onBackPressed() {
        // Back first navigates inside the page history. The activity closes only when no history
        // is left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();

        }
    }
}

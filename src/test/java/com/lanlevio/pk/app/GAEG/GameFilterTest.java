/*
 * Checks that three game screens each load one game page from the games CDN into their WebView,
 * and that the WebViewClient they install answers listed ad hosts with an empty response while
 * passing every other request through. For each screen, check builds it through a full Robolectric
 * setup and runs a PrefetchTask to completion. It then drains the main looper so the page load has
 * landed, and only after that reads the last loaded URL and the client from the WebView's shadow.
 */
package com.lanlevio.pk.app.GAEG;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanlevio.pk.app.R;
import com.lanlevio.pk.app.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import blocker.PrefetchTask;

@RunWith(RobolectricTestRunner.class)
public class GameFilterTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    @Test
    public void gameScreensLoadTheirGameAndBlockListedHosts() throws Exception {
        check(GameLoaderR1.class, "/moto-x3m/");
        check(GLoaderA1.class, "/billiard-blitz-challenge/");
        check(GameLoaderR6.class, "/race-right/");
    }

    /**
     * The game argument is a path segment such as "/moto-x3m/", matched anywhere in the loaded
     * URL, so it must be unique to that game's page.
     */
    private static void check(Class<? extends Activity> screen, String game) throws Exception {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        // Waits at most five seconds for the task's result, so a task that hangs fails the test
        // with a timeout instead of stalling the run.
        new PrefetchTask(activity).execute().get(5, SECONDS);
        TestSupport.idle();
        WebView webView = activity.findViewById(R.id.web);
        String url = shadowOf(webView).getLastLoadedUrl();
        assertTrue(url.startsWith("https://games.cdn.famobi.com/html5games/"));
        assertTrue(url.contains(game));
        assertEquals("one address, not two glued together", 0, url.lastIndexOf("https://"));

        WebViewClient client = shadowOf(webView).getWebViewClient();
        WebResourceResponse blocked = client.shouldInterceptRequest(webView, "https://x.doubleclick.net/ad.js");
        assertNotNull(blocked);
        // A read() of -1 straight away means the blocked answer carries an empty body.
        assertEquals(-1, blocked.getData().read());
        assertNull(client.shouldInterceptRequest(webView, "https://games.cdn.famobi.com/game.js"));
        // The listed name appears here without a dot before it, and the test requires no match, so
        // host matching must respect label boundaries and not plain string suffixes.
        assertNull(client.shouldInterceptRequest(webView, "https://baddoubleclick.net/"));
        // A null answer lets the WebView load the request itself, which the test requires for
        // non-network schemes such as about: and data:.
        assertNull(client.shouldInterceptRequest(webView, "about:blank"));
        assertNull(client.shouldInterceptRequest(webView, "data:,x"));
    }
}

/*
 * Checks how the splash screen reacts to the remote config it fetches over HTTP. In setUp, a JDK
 * HttpServer on a free local port answers /config with whatever status and body the test has set,
 * and its address is put into the config.url system property. The server releases one semaphore
 * permit per answer. splashAnswered waits for that permit, sleeps so the answer can be posted to
 * the main thread, then drains the main looper before the test asserts on RemoteConfig and on the
 * started intent.
 */
package com.lanlevio.pk.app;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.ConnectivityManager;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import app.ads.InterstitialAdManager;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private HttpServer server;
    /**
     * Starts with no permits and gains one per served answer, so each tryAcquire waits for exactly
     * one request.
     */
    private final Semaphore answered = new Semaphore(0);
    /**
     * status and body are volatile because the server's handler thread reads them while the test
     * thread writes them between runs.
     */
    private volatile int status = 200;
    private volatile String body = "";

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        // Port 0 lets the OS choose a free port, read back through getAddress().getPort(); a
        // backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/config", exchange -> {
            byte[] bytes = body.getBytes(UTF_8);
            // The body length is sent as the Content-Length; for an empty body, a length of 0
            // means chunked encoding in this API, and close() ends it.
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
            // The permit is released only after close(), so the whole answer has been sent before
            // the test moves on.
            answered.release();
        });
        server.start();
        System.setProperty("config.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/config");
    }

    @After
    public void tearDown() {
        server.stop(0);
        // Cleared so the property does not point a later test at a stopped server.
        System.clearProperty("config.url");
    }

    /**
     * A null sponsorId gives an empty data array; otherwise the array holds one item whose values
     * are all strings, so config("true", "banner-7", "30") carries adInterval as "30".
     */
    private static String config(String flag, String sponsorId, String adInterval) {
        String item = sponsorId == null ? ""
                : "{\"sponsorId\": \"" + sponsorId + "\", \"qurekaUrl\": \"https://games.example.com/\","
                + " \"appId\": \"app\", \"adInterval\": \"" + adInterval + "\"}";
        return "{\"flag\": \"" + flag + "\", \"data\": [" + item + "]}";
    }

    /** Starts the Splash and runs the answer to its config request on the main thread. */
    private JUIghOp_SplashActivity splashAnswered() throws Exception {
        JUIghOp_SplashActivity splash = Robolectric.buildActivity(JUIghOp_SplashActivity.class).setup().get();
        // A false result after ten seconds fails here, rather than later assertions running
        // against a splash that never received an answer.
        assertTrue(answered.tryAcquire(10, TimeUnit.SECONDS));
        // The queue's thread reads the answer and posts it to the main thread well within this.
        Thread.sleep(500);
        TestSupport.idle();
        return splash;
    }

    @Test
    public void goodConfigFillsTheHolderAndOpensTheMainScreen() throws Exception {
        body = config("true", "banner-7", "30");
        JUIghOp_SplashActivity splash = splashAnswered();
        // sponsorId ends up in bannerAdUnitId, and the string "30" is parsed into the int
        // adInterval.
        assertEquals("banner-7", RemoteConfig.bannerAdUnitId);
        assertEquals(30, RemoteConfig.adInterval);
        assertEquals("https://games.example.com/", RemoteConfig.qurekaUrl);
        assertNotNull(InterstitialAdManager.interstitial);
        assertEquals(JUIghOp_MainActivity.class.getName(),
                TestSupport.nextStarted(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void rejectedConfigLeavesTheSplashOnScreen() throws Exception {
        // The three bodies are rejected for a false flag, an empty data array, and an ad interval
        // that is not a number. Each pass opens a new splash and consumes one answer.
        for (String rejected : new String[] {config("false", "banner-7", "30"), config("true", null, null),
                config("true", "banner-7", "thirty")}) {
            body = rejected;
            JUIghOp_SplashActivity splash = splashAnswered();
            assertNull(rejected, TestSupport.nextStarted(splash));
            assertFalse(rejected, splash.isFinishing());
        }
        // The fields before the ad interval stay set when only the interval is bad.
        assertEquals("banner-7", RemoteConfig.bannerAdUnitId);
    }

    @Test
    public void serverErrorReachesTheErrorListenerAndTheSplashStays() throws Exception {
        status = 500;
        JUIghOp_SplashActivity splash = splashAnswered();
        // A non-empty log under the "Splash" tag is the sign that the 500 reached the error
        // listener.
        assertFalse(ShadowLog.getLogsForTag("Splash").isEmpty());
        assertNull(TestSupport.nextStarted(splash));
        assertFalse(splash.isFinishing());
    }

    @Test
    public void noNetworkShowsTheBlockingDialogWhoseButtonRecreatesTheSplash() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A null active network info is how the shadow reports no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ActivityController<JUIghOp_SplashActivity> controller =
                Robolectric.buildActivity(JUIghOp_SplashActivity.class).setup();
        JUIghOp_SplashActivity first = controller.get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The try-again button must recreate the activity: after the drain, the controller holds a
        // new instance, and a new dialog has been shown.
        dialog.findViewById(R.id.btn_try_again).performClick();
        TestSupport.idle();
        assertNotSame(first, controller.get());
        assertNotSame(dialog, ShadowDialog.getLatestDialog());
    }
}

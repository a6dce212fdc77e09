/*
 * Drives the ad screens under Robolectric and checks where each ad ends up. Before a screen opens,
 * a test queues fills with serveNext to decide which loads succeed, and idle() runs the pending
 * main-thread work before the asserts. Static ad state lives in RemoteConfig, AdHelper and
 * InterstitialAdManager, so each test begins with TestSupport.reset and relies on starting fresh;
 * for example, one test asserts that no interstitial exists right after setup.
 */
package app.ads;

import static com.lanlevio.pk.app.TestSupport.idle;
import static com.lanlevio.pk.app.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.time.Duration;

import com.lanlevio.pk.app.RemoteConfig;

import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.lanlevio.pk.app.JUIghOp_MainActivity2;
import com.lanlevio.pk.app.JUIghOp_MainActivity3;
import com.lanlevio.pk.app.PrivacyPolicy;
import com.lanlevio.pk.app.R;
import com.lanlevio.pk.app.TestSupport;
import com.lanlevio.pk.app.gamedata.JUIghOp_StartActivity2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import adinternal.UnifiedNativeAd;

@RunWith(RobolectricTestRunner.class)
public class AdFlowTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    /**
     * setup() takes the activity through create, start and resume, so the screen's ad loads have
     * been started when it returns.
     */
    private static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    private static ViewGroup group(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /**
     * Casts to TextView, so the id must name one; an id missing from the view makes findViewById
     * return null and the cast call throw.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static void clickStart(Activity activity) {
        activity.findViewById(R.id.start).performClick();
    }

    @Test
    public void nothingFillsShowsAudienceNetworkBannerAndHouseTiles() {
        RemoteConfig.qurekaAdUrl = "https://example.com/play";
        JUIghOp_MainActivity2 activity = open(JUIghOp_MainActivity2.class);
        idle();

        ViewGroup banner = group(activity, R.id.rel_banr);
        assertEquals(2, banner.getChildCount());
        assertTrue(banner.getChildAt(1) instanceof AdView);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.qurekabanner).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nativead).getVisibility());
        assertEquals(0, group(activity, R.id.fl_adplaceholder).getChildCount());
        assertEquals(0, group(activity, R.id.native_ad_container).getChildCount());
    }

    @Test
    public void servedUnifiedAdIsBoundAndHidesHouseTile() {
        // A unified ad with no body and a drawable icon: the headline binds, the body view is made
        // invisible, the price Free and the icon show, and the com.facebook.ads native container
        // stays empty because the unified ad filled.
        AdLoader.serveNext(new UnifiedNativeAd("Big Race", null, "Install", "Free", null, null,
                null, new ColorDrawable()));
        JUIghOp_MainActivity2 activity = open(JUIghOp_MainActivity2.class);
        idle();

        ViewGroup placeholder = group(activity, R.id.fl_adplaceholder);
        assertEquals(1, placeholder.getChildCount());
        View ad = placeholder.getChildAt(0);
        assertTrue(ad instanceof NativeAdView);
        assertEquals("Big Race", text(ad, R.id.ad_headline));
        assertEquals(View.INVISIBLE, ad.findViewById(R.id.ad_body).getVisibility());
        assertEquals(View.VISIBLE, ad.findViewById(R.id.ad_price).getVisibility());
        assertEquals("Free", text(ad, R.id.ad_price));
        assertEquals(View.VISIBLE, ad.findViewById(R.id.ad_app_icon).getVisibility());
        assertEquals(0, group(activity, R.id.native_ad_container).getChildCount());
        // No link configured: the failed banner chain leaves the banner tile hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.qurekabanner).getVisibility());

        // The screen's loads are answered during setup(), so the tile is shown and reloaded here.
        LinearLayout tile = activity.findViewById(R.id.nativead);
        tile.setVisibility(View.VISIBLE);
        AdLoader.serveNext(new UnifiedNativeAd("Next Race", "Go", "Install", null, null, null, null,
                null));
        // A second fill with the tile visible hides the tile and replaces the placeholder's one
        // child rather than adding another, through the removeAllViews in NativeAdListener.
        AdHelper.loadUnifiedAdWithFallback(activity, tile);
        idle();
        assertEquals(View.GONE, tile.getVisibility());
        assertEquals(1, placeholder.getChildCount());
        assertEquals("Next Race", text(placeholder.getChildAt(0), R.id.ad_headline));
    }

    @Test
    public void servedBannerAndAudienceNetworkNativeAdAreShown() {
        // Both the Google banner and a com.facebook.ads native ad fill. The banner container then
        // holds only the Google AdView, the native ad's title, body and call to action are bound,
        // and its AdChoices view goes into ad_choices_container while the unified placeholder
        // stays empty.
        com.google.android.gms.ads.AdView.serveNext();
        NativeAd.serveNext("Acme Games", "Fun", "1M players", "Play now");
        JUIghOp_MainActivity2 activity = open(JUIghOp_MainActivity2.class);
        idle();

        ViewGroup banner = group(activity, R.id.rel_banr);
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        ViewGroup container = group(activity, R.id.native_ad_container);
        assertEquals(1, container.getChildCount());
        View ad = container.getChildAt(0);
        assertEquals("Acme Games", text(ad, R.id.native_ad_title));
        assertEquals("Play now", text(ad, R.id.native_ad_call_to_action));
        assertEquals("Fun", text(ad, R.id.native_ad_body));
        assertEquals(1, group(activity, R.id.ad_choices_container).getChildCount());
        assertEquals(0, group(activity, R.id.fl_adplaceholder).getChildCount());
    }

    @Test
    public void startScreenBindsUnifiedAdOrSmallAudienceNetworkAd() {
        // On the start screen, a unified fill binds the headline and advertiser, with the null
        // icon made GONE and the null call to action made INVISIBLE. With only a com.facebook.ads
        // native ad queued, the small layout, which has no native_ad_media, is used instead.
        AdLoader.serveNext(new UnifiedNativeAd("Kart", "Drive", null, null, null, 4.5, "Studio",
                null));
        JUIghOp_StartActivity2 served = open(JUIghOp_StartActivity2.class);
        idle();
        View unified = group(served, R.id.fl_adplaceholder).getChildAt(0);
        assertEquals("Kart", text(unified, R.id.ad_headline));
        assertEquals("Studio", text(unified, R.id.ad_advertiser));
        assertEquals(View.GONE, unified.findViewById(R.id.ad_app_icon).getVisibility());
        assertEquals(View.INVISIBLE, unified.findViewById(R.id.ad_call_to_action).getVisibility());

        NativeAd.serveNext("Acme Games", null, "1M players", "Play now");
        JUIghOp_StartActivity2 fallback = open(JUIghOp_StartActivity2.class);
        idle();
        assertEquals(0, group(fallback, R.id.fl_adplaceholder).getChildCount());
        ViewGroup container = group(fallback, R.id.native_ad_container);
        assertEquals(1, container.getChildCount());
        View small = container.getChildAt(0);
        assertNull(small.findViewById(R.id.native_ad_media));
        assertEquals("Acme Games", text(small, R.id.native_ad_title));
        assertEquals("Play now", text(small, R.id.native_ad_call_to_action));
    }

    @Test
    public void loadedInterstitialShowsOnlyOnTheCountedCall() {
        // Interval 2 with a loaded interstitial. The first click skips the ad and starts
        // JUIghOp_MainActivity3 at once. The second click starts nothing until idle, because the
        // ad shows first, and then it starts the screen exactly once, leaving interstitialCounter
        // at 1.
        RemoteConfig.adInterval = 2;
        JUIghOp_MainActivity2 activity = open(JUIghOp_MainActivity2.class);
        com.google.android.gms.ads.interstitial.InterstitialAd.serveNext(
                new com.google.android.gms.ads.interstitial.InterstitialAd());
        AdHelper.loadInterstitialAd(activity);
        idle();
        assertNotNull(AdHelper.interstitialAd);

        clickStart(activity);
        assertEquals(JUIghOp_MainActivity3.class.getName(),
                nextStarted(activity).getComponent().getClassName());
        idle();
        assertNull(nextStarted(activity));

        clickStart(activity);
        assertNull(nextStarted(activity));
        idle();
        assertEquals(JUIghOp_MainActivity3.class.getName(),
                nextStarted(activity).getComponent().getClassName());
        assertNull(nextStarted(activity));
        assertEquals(1, AdHelper.interstitialCounter);
    }

    @Test
    public void withoutInterstitialTheCallCompletesAndAudienceNetworkLoads() {
        // With no ad of either kind, the click still completes at once, and a com.facebook.ads
        // interstitial is created for later.
        JUIghOp_MainActivity2 activity = open(JUIghOp_MainActivity2.class);
        clickStart(activity);

        assertEquals(JUIghOp_MainActivity3.class.getName(),
                nextStarted(activity).getComponent().getClassName());
        assertNotNull(InterstitialAdManager.interstitial);
    }

    @Test
    public void fallbackInterstitialLetsTheCallerMoveOnOnce() {
        // A loaded fallback shows on the first click, the screen starts once, and showing leaves
        // the ad not loaded. In the second part nothing is loaded at click time, so the screen
        // starts at once, and the ad loaded during the wait must not start it a second time.
        JUIghOp_MainActivity2 activity = open(JUIghOp_MainActivity2.class);
        InterstitialAd.serveNext();
        InterstitialAdManager.load(activity);
        idle();
        clickStart(activity);
        assertNotNull(nextStarted(activity));
        assertNull(nextStarted(activity));
        assertFalse(InterstitialAdManager.interstitial.isAdLoaded());

        // The fallback fills during the 2500 ms wait and is shown then.
        InterstitialAd.serveNext();
        clickStart(activity);
        assertNotNull(nextStarted(activity));
        // Advances the main looper's clock by exactly the wait, so the delayed step runs within
        // this call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertNull(nextStarted(activity));
        assertFalse(InterstitialAdManager.interstitial.isAdLoaded());
    }

    @Test
    public void returningToForegroundShowsLoadedInterstitialOrStartsALoad() {
        ActivityController<PrivacyPolicy> controller =
                Robolectric.buildActivity(PrivacyPolicy.class).setup();
        idle();
        assertNull(InterstitialAdManager.interstitial);

        // pause then stop drops AppOpenManager's started count to 0, and restart then resume lifts
        // it back to 1: that is the return it reacts to.
        controller.pause().stop();
        controller.restart().resume();
        assertNotNull(InterstitialAdManager.interstitial);

        InterstitialAd.serveNext();
        InterstitialAdManager.load(controller.get());
        idle();
        // Kept in a local so the assert after the return checks this same instance, which showing
        // leaves in place.
        InterstitialAd ad = InterstitialAdManager.interstitial;
        assertTrue(ad.isAdLoaded());

        controller.pause().stop();
        controller.restart().resume();
        assertFalse(ad.isAdLoaded());
    }
}

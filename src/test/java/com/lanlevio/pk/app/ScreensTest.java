/*
 * Drives the app's screens under Robolectric and checks where each button and back press leads by
 * reading the intent each activity started from its shadow. The helpers chain: open builds a
 * screen through its whole lifecycle, tap clicks a view or presses back and pops the started
 * intent, and goes compares that intent's target class. noChrome imitates a device with no
 * browser, so that a link can resolve only through the system chooser, and chosen unwraps the
 * chooser. RemoteConfig's static fields act as the downloaded config: setUp empties them, and a
 * test sets the ones it needs before opening the screen that reads them.
 */
package com.lanlevio.pk.app;

import static com.lanlevio.pk.app.TestSupport.idle;
import static com.lanlevio.pk.app.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.lanlevio.pk.app.GAEG.Category;
import com.lanlevio.pk.app.GAEG.ExtraCoin;
import com.lanlevio.pk.app.GAEG.GLoader;
import com.lanlevio.pk.app.GAEG.GLoaderA5;
import com.lanlevio.pk.app.GAEG.GLoaderA6;
import com.lanlevio.pk.app.GAEG.GameLoaderR1;
import com.lanlevio.pk.app.GAEG.GameLoaderR6;
import com.lanlevio.pk.app.GAEG.JUIghOp_Action;
import com.lanlevio.pk.app.GAEG.Racing;
import com.lanlevio.pk.app.gamedata.JUIghOp_StartActivity2;
import com.lanlevio.pk.app.gamedata.WebActivity;

import app.ads.AdHelper;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import fragments.FirstTabFragment;
import fragments.SecondTabFragment;

/**
 * The screens reached through the app's own navigation and the mended links between
 * them. Without a loaded interstitial, showInterstitialAd moves on at once.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Any fixed address works here; the tests only check that it arrives unchanged in a started
     * intent or extra.
     */
    private static final String LINK = "https://games.example.com/play";

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    /**
     * setup() runs create, start, postCreate, resume and visible in order, so views exist and
     * onCreate's work is done when the activity is returned.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Taps the view (or presses back for id 0) and returns the intent that was started. */
    private static Intent tap(Activity screen, int id) {
        if (id == 0) {
            screen.onBackPressed();
        } else {
            screen.findViewById(id).performClick();
        }
        // getNextStartedActivity removes the intent it returns, so each tap reads exactly the
        // intent that tap caused, and a read with no new start gives null.
        return nextStarted(screen);
    }

    /** No Chrome: starting an unresolved intent throws, as on a device; only the chooser resolves. */
    private static void noChrome() {
        Application app = RuntimeEnvironment.getApplication();
        // With activity checking on, startActivity throws ActivityNotFoundException for an intent
        // that nothing is registered for, instead of Robolectric's default of recording it anyway.
        shadowOf(app).checkActivities(true);
        ResolveInfo chooser = new ResolveInfo();
        chooser.activityInfo = new ActivityInfo();
        chooser.activityInfo.packageName = "android";
        chooser.activityInfo.name = "Chooser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_CHOOSER), chooser);
    }

    /** The intent wrapped in the started chooser. */
    private static Intent chosen(Intent started) {
        // Intent.createChooser puts the real target in EXTRA_INTENT; asserting the action first
        // proves that a chooser, and not the bare target, was started.
        assertEquals(Intent.ACTION_CHOOSER, started.getAction());
        return started.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private static void goes(Activity screen, int id, Class<?> next) {
        // Compares class names because a started intent holds a ComponentName, not a Class; an
        // intent without a component fails here with a NullPointerException.
        assertEquals(next.getName(), tap(screen, id).getComponent().getClassName());
    }

    @Test
    public void mainStartsSecondScreenAndBackOpensThank() {
        JUIghOp_MainActivity main = open(JUIghOp_MainActivity.class);
        goes(main, R.id.start, JUIghOp_MainActivity2.class);
        goes(main, 0, Thank.class);
    }

    @Test
    public void thankSchedulesItsExitFourSecondsLater() {
        // The clock is read before open because Robolectric's paused main looper keeps SystemClock
        // still during setup, so a delay of 4000 ms posted in onCreate is due at exactly created +
        // 4000.
        long created = SystemClock.uptimeMillis();
        open(Thank.class);
        assertEquals(created + 4000, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis());
    }

    @Test
    public void secondScreenShowsOverlayOnlyWhenSet() {
        // A non-empty fullQurekaUrl is the set case; with noChrome the title's link can start only
        // through the chooser.
        RemoteConfig.fullQurekaUrl = "https://links.example.com/full";
        noChrome();
        JUIghOp_MainActivity2 shown = open(JUIghOp_MainActivity2.class);
        View overlay = shown.findViewById(R.id.fullqureka);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        Intent view = chosen(tap(shown, R.id.lay_title));
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(RemoteConfig.fullQurekaUrl, view.getDataString());
        shown.findViewById(R.id.lay_close_ad).performClick();
        assertEquals(View.GONE, overlay.getVisibility());

        // An empty string is the unset case, as after reset: the overlay stays GONE and the title
        // gets no click listener at all.
        RemoteConfig.fullQurekaUrl = "";
        JUIghOp_MainActivity2 plain = open(JUIghOp_MainActivity2.class);
        assertEquals(View.GONE, plain.findViewById(R.id.fullqureka).getVisibility());
        assertFalse(plain.findViewById(R.id.lay_title).hasOnClickListeners());
    }

    @Test
    public void secondScreenLinksShareAndBack() {
        noChrome();
        JUIghOp_MainActivity2 screen = open(JUIghOp_MainActivity2.class);
        screen.findViewById(R.id.qur2).performClick();
        assertEquals("Available soon", ShadowToast.getTextOfLatestToast());

        // The shared text must contain this package's store page address.
        Intent send = chosen(tap(screen, R.id.share));
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
                .contains("https://play.google.com/store/apps/details?id=com.lanlevio.pk.app"));

        // Back from the second screen must both start the main screen and finish the screen it
        // leaves.
        goes(screen, 0, JUIghOp_MainActivity.class);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void thirdScreenButtonsOpenTheirScreens() {
        JUIghOp_MainActivity3 screen = open(JUIghOp_MainActivity3.class);
        goes(screen, R.id.btn_one, JUIghOp_StartActivity2.class);
        goes(screen, R.id.btn_game, Category.class);
        goes(screen, R.id.privacy, PrivacyPolicy.class);
    }

    @Test
    public void categoryOpensItsListsAndGoesBack() {
        Category screen = open(Category.class);
        // After reset, qurekaUrl is empty and qu1 is hidden; the visible case is read on a new
        // Category opened after the URL is set, not on this screen.
        assertEquals(View.GONE, screen.findViewById(R.id.qu1).getVisibility());
        goes(screen, R.id.action, JUIghOp_Action.class);
        goes(screen, R.id.racing, Racing.class);
        goes(screen, R.id.quiz, ExtraCoin.class);
        goes(screen, 0, JUIghOp_MainActivity3.class);
        assertTrue(screen.isFinishing());

        RemoteConfig.qurekaUrl = LINK;
        assertEquals(View.VISIBLE, open(Category.class).findViewById(R.id.qu1).getVisibility());
    }

    @Test
    public void gameListsOpenTheirGamesAndGoBack() {
        JUIghOp_Action action = open(JUIghOp_Action.class);
        goes(action, R.id.action1, GLoader.class);
        goes(action, R.id.action7, GLoaderA6.class);
        goes(action, 0, Category.class);
        assertTrue(action.isFinishing());
        Racing racing = open(Racing.class);
        goes(racing, R.id.racing1, GameLoaderR1.class);
        goes(racing, R.id.racing6, GameLoaderR6.class);
        goes(racing, 0, Category.class);
        assertTrue(racing.isFinishing());
    }

    @Test
    public void gameScreensLeaveOnBack() {
        GameLoaderR1 racingGame = open(GameLoaderR1.class);
        goes(racingGame, 0, Racing.class);
        assertTrue(racingGame.isFinishing());
        GLoaderA6 actionGame = open(GLoaderA6.class);
        goes(actionGame, 0, JUIghOp_Action.class);
        assertTrue(actionGame.isFinishing());
        GLoader game = open(GLoader.class);
        // GLoader's back press is checked only for finishing, not for a target screen.
        game.onBackPressed();
        assertTrue(game.isFinishing());
    }

    @Test
    public void backFinishesTheScreenItLeaves() {
        ExtraCoin coin = open(ExtraCoin.class);
        goes(coin, 0, Category.class);
        assertTrue(coin.isFinishing());
        JUIghOp_MainActivity3 menu = open(JUIghOp_MainActivity3.class);
        goes(menu, 0, JUIghOp_MainActivity2.class);
        assertTrue(menu.isFinishing());

        // With an interstitial to show, the game stays until the ad is dismissed.
        RemoteConfig.adInterval = 1;
        GLoaderA5 game = open(GLoaderA5.class);
        // The ad is served, then loaded, and the looper drained, so the load's answer posted to
        // the main thread has arrived before back is pressed.
        InterstitialAd.serveNext(new InterstitialAd());
        AdHelper.loadInterstitialAd(game);
        idle();
        // With an ad ready, back only shows it: nothing is started and the game stays open.
        game.onBackPressed();
        assertFalse(game.isFinishing());
        assertNull(nextStarted(game));
        // The second drain runs what showing the ad posted; only then is the action list started
        // and the game finished.
        idle();
        assertEquals(JUIghOp_Action.class.getName(), nextStarted(game).getComponent().getClassName());
        assertTrue(game.isFinishing());
    }

    @Test
    public void startScreenSwitchesTabsAndGoesBack() {
        JUIghOp_StartActivity2 screen = open(JUIghOp_StartActivity2.class);
        // FragmentTransaction.commit() only schedules the change, so the looper is drained before
        // the container is read.
        idle();
        assertEquals(FirstTabFragment.class,
                screen.getFragmentManager().findFragmentById(R.id.fragmentContainer).getClass());
        ((ViewGroup) screen.findViewById(R.id.bottomNavigationView)).getChildAt(1).performClick();
        idle();
        assertEquals(SecondTabFragment.class,
                screen.getFragmentManager().findFragmentById(R.id.fragmentContainer).getClass());
        goes(screen, 0, JUIghOp_MainActivity3.class);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void tabCardOpensLinkInChrome() {
        RemoteConfig.qurekaUrl = LINK;
        JUIghOp_StartActivity2 screen = open(JUIghOp_StartActivity2.class);
        idle();
        // The card does not open the link itself; it starts WebActivity with the link in the
        // "v_path" extra.
        Intent web = tap(screen, R.id.card);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(LINK, web.getStringExtra("v_path"));

        // WebActivity is built with that exact intent so it reads the same extra; the first intent
        // it starts is the custom tab.
        Intent tab = nextStarted(Robolectric.buildActivity(WebActivity.class, web).setup().get());
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals(LINK, tab.getDataString());
        // The package pin to Chrome and the toolbar colour extra together mark a Custom Tabs
        // launch.
        assertEquals("com.android.chrome", tab.getPackage());
        assertTrue(tab.hasExtra("android.support.customtabs.extra.TOOLBAR_COLOR"));
    }

    @Test
    public void extraCoinTileOpensLink() {
        RemoteConfig.qurekaUrl = LINK;
        noChrome();
        Intent view = chosen(tap(open(ExtraCoin.class), R.id.gameimg1));
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(LINK, view.getDataString());
        // Unlike the tab card, this link names no package and goes through the chooser.
        assertNull(view.getPackage());
    }
}

/*
 * Shared fixtures for the Robolectric tests. reset() puts the static config and ad state back to a
 * fresh start before each test, and two small helpers drain the main looper and pop the next
 * started intent.
 */
package com.lanlevio.pk.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.lang.reflect.Field;

import app.ads.AdHelper;
import app.ads.InterstitialAdManager;

/**
 * What the tests share: the app keeps its config and ads in static fields, which outlive a test.
 */
public final class TestSupport {

    /** Empties the config and the ad state, as at a fresh start. */
    public static void reset() throws IllegalAccessException {
        for (Field field : RemoteConfig.class.getFields()) {
            // Every public RemoteConfig field is taken to be either an int, set to 0, or a String,
            // set to ""; a field of any other type would make set throw an
            // IllegalArgumentException.
            field.set(null, field.getType() == int.class ? (Object) 0 : "");
        }
        AdHelper.interstitialAd = null;
        AdHelper.interstitialCounter = 1;
        AdHelper.unifiedAd = null;
        AdHelper.nativeAd = null;
        InterstitialAdManager.interstitial = null;
    }

    /** Runs what is due on the main thread (posted ad answers, HTTP deliveries). */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity that the given one started, or null. */
    public static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}

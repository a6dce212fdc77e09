/*
 * Tells a return from the background apart from moving between screens by counting started
 * activities. A stop that drops the count to 0 sets a flag, and the start that lifts it back to 1
 * clears the flag and tries the ad.
 */
package com.lanlevio.pk.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.ads.InterstitialAdManager;

/**
 * Shows an ad each time the app comes back to the foreground. It registers itself for the
 * application's activity callbacks, so MyApplication need not keep it, and keeps the activity in
 * front. On the way back it shows the loaded InterstitialAdManager.interstitial, or starts a load
 * for the next time when none is ready.
 */
public final class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    public Activity currentActivity;
    /**
     * Counts activities between onStart and onStop. When one screen opens another, the new one
     * starts before the old one stops, so the count goes 1, 2, 1, never reaches 0, and no ad
     * shows.
     */
    private int startedActivities;
    private boolean wasInBackground;

    public AppOpenManager(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    public void showAdIfAvailable() {
        // Showing uses up the loaded ad, and no reload starts after a show, so the next return
        // finds nothing loaded and only starts a load.
        if (InterstitialAdManager.interstitial != null && InterstitialAdManager.interstitial.isAdLoaded()) {
            InterstitialAdManager.interstitial.show();
        } else if (currentActivity != null) {
            InterstitialAdManager.load(currentActivity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
        startedActivities++;
        // wasInBackground starts false, so the first launch never shows an ad.
        if (startedActivities == 1 && wasInBackground) {
            wasInBackground = false;
            showAdIfAvailable();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
        if (startedActivities == 0) {
            wasInBackground = true;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}

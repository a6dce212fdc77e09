/*
 * Initialises AdsManager with an AppStartupTask when the application is created, then creates an
 * AppOpenManager for this application.
 */
package com.lanlevio.pk.app;

import app.ads.AppStartupTask;

import appbase.BaseApplication;

import adsdk.AdsManager;

public class MyApplication extends BaseApplication {
    public static final int INITIAL_STATE = 0;

    @Override
    public final void onCreate() {
        super.onCreate();

        AppStartupTask appStartupTask = new AppStartupTask();
        AdsManager.getInstance().initialize(this, appStartupTask);

        new AppOpenManager(this);
    }
}

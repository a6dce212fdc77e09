/*
 * Plain mutable static fields with no locking or validation, so every reader sees whatever was
 * written last. They start as empty strings, so reads made before the config arrives don't return
 * null.
 */
package com.lanlevio.pk.app;

/**
 * The remote config, held statically for every screen. The Splash fills it from the first entry of
 * the config's data array; until then each String is empty and the ad interval is 0.
 */
public final class RemoteConfig {
    public static String bannerAdUnitId = "";
    public static String interstitialAdUnitId = "";
    public static String nativeAdUnitId = "";
    public static String appId = "";
    public static String qurekaUrl = "";
    public static String fbInterstitialId = "";
    public static String fbNativeId = "";
    public static String fbBannerId = "";
    public static String adStatus = "";
    /**
     * When this is non-empty, the banner tile of JUIghOp_MainActivity2 stays visible after the
     * banner loads fail; when it is empty, the tile ends up hidden, as AdFlowTest checks.
     */
    public static String qurekaAdUrl = "";
    public static String fullQurekaUrl = "";
    public static String startupAdStatus = "";
    /**
     * Interstitial interval: AdHelper.showInterstitialAd shows the loaded ad on every adInterval-th
     * call.
     */
    public static int adInterval;
}

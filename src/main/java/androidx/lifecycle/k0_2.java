package androidx.lifecycle;

/**
 * The remote config, held statically for every screen. The Splash fills it from the first entry of
 * the config's data array; until then each String is empty and the ad interval is 0.
 */
public final class k0_2 {
    public static String i = "";
    public static String j = "";
    public static String k = "";
    public static String l = "";
    public static String m = "";
    public static String n = "";
    public static String o = "";
    public static String p = "";
    public static String q = "";
    public static String r = "";
    public static String s = "";
    public static String t = "";
    /**
     * Interstitial interval: AdHelper.showInterstitialAd shows the loaded ad on every u-th call.
     */
    public static int u;
}

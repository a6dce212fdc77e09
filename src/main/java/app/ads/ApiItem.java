/*
 * Holds one config entry in fifteen String fields that have no setters and start as null, so only
 * JSON deserialization fills them, and a key missing from the JSON leaves its field null. The
 * getters return the values as stored, with no trimming, defaults or checks, so callers must
 * handle null and empty values themselves.
 */
package app.ads;

/**
 * One entry of the remote config's data array, filled by Gson from the JSON keys of the same
 * names.
 */
public final class ApiItem {
    private String qurekaUrl;
    private String bannerId;
    private String interstitialId;
    private String appOpenId;
    private String nativeId;
    private String sponsorId;
    private String appId;
    private String fbBannerId;
    private String fbInterstitialId;
    private String fbNativeId;
    private String adStatus;
    private String adType;
    private String startupAdStatus;
    private String adInterval;
    private String startupNativeId;

    public String getQurekaUrl() {
        return qurekaUrl;
    }

    public String getBannerId() {
        return bannerId;
    }

    public String getInterstitialId() {
        return interstitialId;
    }

    public String getAppOpenId() {
        return appOpenId;
    }

    public String getNativeId() {
        return nativeId;
    }

    public String getSponsorId() {
        return sponsorId;
    }

    public String getAppId() {
        return appId;
    }

    public String getFbBannerId() {
        return fbBannerId;
    }

    public String getFbInterstitialId() {
        return fbInterstitialId;
    }

    public String getFbNativeId() {
        return fbNativeId;
    }

    public String getAdStatus() {
        return adStatus;
    }

    public String getAdType() {
        return adType;
    }

    public String getStartupAdStatus() {
        return startupAdStatus;
    }

    /**
     * The value is kept as text, while RemoteConfig.adInterval is an int, so it has to be parsed
     * when it is copied there.
     */
    public String getAdInterval() {
        return adInterval;
    }

    public String getStartupNativeId() {
        return startupNativeId;
    }
}

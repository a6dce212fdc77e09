/*
 * Loads and shows banner, native and interstitial ads, trying the Google ad SDK first and falling
 * back to Audience Network when a load fails. Static fields hold the current interstitial, unified
 * native ad, Audience Network native ad and its inflated view, and the listener classes read and
 * write them: InterstitialLoadCallback sets interstitialAd, and the native failure paths set
 * nativeAd before the load listeners bind it. showInterstitialAd uses the Google interstitial only
 * after loadInterstitialAd has delivered one, and otherwise goes through InterstitialAdManager.
 * The banner and native methods look up fixed view ids in the host activity, so its layout must
 * contain them.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanlevio.pk.app.RemoteConfig;

import com.lanlevio.pk.app.R;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import adclient.AdListenerWrapper;
import adclient.AdLoaderBuilderDelegate;
import adclient.AdLoaderBuilderTask;
import adclient.AdLoaderProxy;
import adclient.ClientApi;
import adclient.ClientRegistry;
import adclient.NoOpAdLoader;
import adsdk.AdsManager;

import adinternal.AdLog;
import adinternal.AdapterCreator;
import adinternal.NativeAdListenerWrapper;
import adinternal.UnifiedNativeAd;

/**
 * Only showInterstitialAd needs an instance, because it uses interstitialManager; every other
 * member is static and works through the shared static fields.
 */
public final class AdHelper {

    /**
     * Kept static so a newly loaded unified ad can call destroy() on the previous one before
     * replacing it.
     */
    @SuppressLint("StaticFieldLeak")
    public static com.google.android.gms.ads.nativead.NativeAd unifiedAd;
    /**
     * InterstitialLoadCallback sets this when a load succeeds and sets it back to null when a load
     * fails; showInterstitialAd picks its branch by testing it for null.
     */
    public static InterstitialAd interstitialAd;

    /**
     * The failure paths assign the Audience Network ad here before calling loadAd, because the
     * load listeners read it back from this field rather than from the Ad argument they receive.
     */
    public static NativeAd nativeAd;
    /**
     * Holds the most recently inflated Audience Network layout, written both by bindNativeAd and
     * by SmallNativeAdListener.
     */
    public static LinearLayout nativeAdView;
    /**
     * Counts showInterstitialAd calls and resets to 1 when it equals RemoteConfig.adInterval.
     * Example: with RemoteConfig.adInterval = 3, calls 1 and 2 only increment it, and call 3 shows
     * the ad and resets the count.
     */
    public static int interstitialCounter = 1;
    /**
     * Calling onCreate(activity) on this starts the fallback interstitial load, and the result is
     * read back through the static InterstitialAdManager.interstitial.
     */
    public InterstitialAdManager interstitialManager = new InterstitialAdManager();


    /**
     * Inflates native_ad_layout into native_ad_container, fills the texts from the ad, puts an
     * AdOptionsView first in ad_choices_container and registers the views for clicks. The
     * container is not cleared first, so each call appends another inflated layout to it.
     */
    public static void bindNativeAd(NativeAd nativeAd, Activity activity) {
        // Clears any earlier registration of this ad, so that the registerViewForInteraction call
        // at the end starts from a fresh state.
        nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflate the Ad view.
        NativeAdLayout nativeAdContainer = activity.findViewById(R.id.native_ad_container);
        // With attachToRoot false, inflate returns the layout root itself, which makes the
        // LinearLayout cast valid, and the next line adds that root to the container explicitly.
        nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, nativeAdContainer, false);
        nativeAdContainer.addView(nativeAdView);

        // Add the AdChoices icon
        LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, nativeAdContainer);
        // Emptying the container first means a repeated call still leaves a single AdChoices view,
        // and index 0 places it ahead of any other child.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = nativeAdView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = nativeAdView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = nativeAdView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);
        FrameLayout frameLayout = nativeAdView.findViewById(R.id.frm_media);
        // The media frame gets its own click handler from MediaClickListener, separate from the
        // views the ad registers as clickable below.
        frameLayout.setOnClickListener(new MediaClickListener());
        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());

        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // the ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());

        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());


        // Create a list of clickable views
        ArrayList<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action button go in this list; the media and icon views
        // are passed to registerViewForInteraction as separate arguments.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
                nativeAdView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }


    /**
     * Registers every asset view on the NativeAdView first, then reads each one back through its
     * getter to fill or hide it, and finally attaches the ad. ad_unified_1 must contain all nine
     * ids, and the casts require them to be TextView, Button, ImageView and RatingBar as used
     * below.
     */
    public static void bindUnifiedAd(UnifiedNativeAd unifiedNativeAd, NativeAdView unifiedNativeAdView) {

        unifiedNativeAdView.setMediaView(unifiedNativeAdView.findViewById(R.id.ad_media));
        unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.ad_headline));
        unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(R.id.ad_body));
        unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(R.id.ad_call_to_action));
        unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(R.id.ad_app_icon));
        unifiedNativeAdView.setPriceView(unifiedNativeAdView.findViewById(R.id.ad_price));
        unifiedNativeAdView.setStarRatingView(unifiedNativeAdView.findViewById(R.id.ad_stars));
        unifiedNativeAdView.setStoreView(unifiedNativeAdView.findViewById(R.id.ad_store));
        unifiedNativeAdView.setAdvertiserView(unifiedNativeAdView.findViewById(R.id.ad_advertiser));

        // Assets that may be missing are hidden when null.

        ((TextView) unifiedNativeAdView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());

        // Missing text assets are made INVISIBLE, so they keep their space in the layout; the icon
        // below uses GONE, so its space collapses instead.
        if (unifiedNativeAd.getBody() == null) {
            unifiedNativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getBodyView()).setText(unifiedNativeAd.getBody());
        }

        if (unifiedNativeAd.getCallToAction() == null) {
            unifiedNativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) unifiedNativeAdView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());
        }
        // The icon is read from the field icon, not a getter, and its drawable comes from
        // icon.drawable.
        if (unifiedNativeAd.icon == null) {
            unifiedNativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) unifiedNativeAdView.getIconView()).setImageDrawable(
                    unifiedNativeAd.icon.drawable);
            unifiedNativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        if (unifiedNativeAd.getPrice() == null) {
            unifiedNativeAdView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getPriceView()).setText(unifiedNativeAd.getPrice());
        }

        if (unifiedNativeAd.getStore() == null) {
            unifiedNativeAdView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getStoreView()).setText(unifiedNativeAd.getStore());
        }

        // getStarRating returns a boxed number that floatValue turns into what RatingBar needs, so
        // a rating of 4.5 shows as 4.5 stars.
        if (unifiedNativeAd.getStarRating() == null) {
            unifiedNativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) unifiedNativeAdView.getStarRatingView())
                    .setRating(unifiedNativeAd.getStarRating().floatValue());
            unifiedNativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (unifiedNativeAd.getAdvertiser() == null) {
            unifiedNativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) unifiedNativeAdView.getAdvertiserView()).setText(unifiedNativeAd.getAdvertiser());
            unifiedNativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
        }


        // This runs after all the asset views have been registered and filled, so the ad is handed
        // views that already show its content.
        unifiedNativeAdView.setNativeAd(unifiedNativeAd);


    }

    /**
     * Adds an adaptive banner to container and requests it. On success the container is emptied
     * and the banner is added back; on failure an Audience Network banner for
     * RemoteConfig.fbBannerId is added beside it. container is used by addView before any null
     * check, so it must be non-null.
     */
    public static void loadBannerAd(final Activity host, final RelativeLayout container) {
        // Create a banner ad.
        final AdView bannerView = new AdView(host);
        bannerView.setAdUnitId(RemoteConfig.bannerAdUnitId);


        // Add the banner view to the view hierarchy.
        container.addView(bannerView);


        // Create an ad request.
        final AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        // Get the width of the display
        Display display = host.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts the screen width to density-independent units; for example 1080 px at density
        // 2.75 gives 392.7, which the int cast truncates to 392.
        int adWidth = (int) (widthPixels / density);

        // The SDK works out the banner height from this width for the current orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(host, adWidth);
        // Set the ad size on the ad view.
        bannerView.setAdSize(adSize);


        // Set a listener for the banner's loading callbacks.
        bannerView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (container != null) {
                    // Clearing and then re-adding leaves the banner as the only child, which also
                    // removes any fallback banners that earlier calls added.
                    container.removeAllViews();
                }
                container.addView(bannerView);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.e("Aderror", adError.message);
                // The failed banner stays in the container, and the fallback banner is added after
                // it with the fixed 50-high size.
                com.facebook.ads.AdView adView = new com.facebook.ads.AdView(host, RemoteConfig.fbBannerId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);


                // Add the ad view to your activity layout
                container.addView(adView);

                // Request an ad
                adView.loadAd();
                adView.buildLoadAdConfig().withAdListener(new EmptyAdListener());


            }

            @Override
            public void f() {
            }

            @Override
            public void s0() {
            }

            @Override
            public void b() {
            }
        });


        // The request is sent only after the listener has been set, so the listener is already in
        // place when the callbacks arrive.
        bannerView.loadAd(adRequest);


    }

    /**
     * Same flow as loadBannerAd. If the Audience Network banner also errors and
     * RemoteConfig.qurekaAdUrl is non-empty, BannerFallbackListener makes houseAdLayout visible
     * again.
     */
    public static void loadBannerAdWithFallback(final Activity host, final RelativeLayout container, final LinearLayout houseAdLayout) {
        // Create a banner ad.
        final AdView bannerView = new AdView(host);
        bannerView.setAdUnitId(RemoteConfig.bannerAdUnitId);


        // Add the banner view to the view hierarchy.
        container.addView(bannerView);


        // Create an ad request.
        final AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        // Get the width of the display
        Display display = host.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(host, adWidth);
        // Set the ad size on the ad view.
        bannerView.setAdSize(adSize);


        // Set a listener for the banner's loading callbacks.
        bannerView.setAdListener(new AdListener() {
            // houseAdLayout is left alone when the banner loads; only the failure path, through
            // BannerFallbackListener, can change it.
            @Override
            public void onAdLoaded() {
                if (container != null) {
                    container.removeAllViews();
                }
                container.addView(bannerView);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.e("Aderror", adError.message);
                com.facebook.ads.AdView adView = new com.facebook.ads.AdView(host, RemoteConfig.fbBannerId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);


                // Add the ad view to your activity layout
                container.addView(adView);

                // Request an ad with the fallback listener attached
                adView.loadAd(adView.buildLoadAdConfig().withAdListener(new BannerFallbackListener(houseAdLayout)).build());


            }

            @Override
            public void f() {
            }

            @Override
            public void s0() {
            }

            @Override
            public void b() {
            }
        });


        bannerView.loadAd(adRequest);


    }

    /**
     * Calls AdsManager.initialize with an InitializationListener, then requests an interstitial for
     * RemoteConfig.interstitialAdUnitId without waiting for that to finish.
     */
    public static void loadInterstitialAd(Activity mActivity) {
        InitializationListener initializationListener = new InitializationListener();
        AdsManager.getInstance().initialize(mActivity, initializationListener);
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());

        // Each call starts a new load. A later success overwrites interstitialAd, and a failure
        // sets it to null even if an earlier ad was stored.
        InterstitialAd.load(mActivity, RemoteConfig.interstitialAdUnitId, adRequest, new InterstitialLoadCallback());


    }

    /**
     * Requests a unified native ad for RemoteConfig.nativeAdUnitId and shows it in
     * fl_adplaceholder. When failureListener fires, an Audience Network native ad for
     * RemoteConfig.fbNativeId is loaded and bound by NativeAdPopulateListener.
     */
    public static void loadUnifiedAd(final Activity host) {
        String adUnitId = RemoteConfig.nativeAdUnitId;
        // The null check comes after reading the ad unit id but before host is used for the first
        // time.
        if (host == null) {
            throw new NullPointerException("context cannot be null");
        }
        ClientApi clientFactory = ClientRegistry.instance.clientApi;
        AdapterCreator adapterCreator = new AdapterCreator();
        AdLoaderBuilderDelegate loaderBuilder =
                new AdLoaderBuilderTask(clientFactory, host, adUnitId, adapterCreator).create(host, false);

        com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener loadedListener =
                new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        // destroy() runs on the previous ad before the static reference is
                        // replaced.
                        if (unifiedAd != null) {
                            unifiedAd.destroy();
                        }
                        unifiedAd = unifiedNativeAd;
                        FrameLayout frameLayout =
                                host.findViewById(R.id.fl_adplaceholder);
                        NativeAdView adView =
                                (NativeAdView) host.getLayoutInflater()
                                        .inflate(R.layout.ad_unified_1, null);
                        bindUnifiedAd(unifiedNativeAd, adView);
                        // Emptying the placeholder makes only the newest unified ad visible.
                        frameLayout.removeAllViews();
                        frameLayout.addView(adView);
                        AdLoadingDialog.hideDialog();

                    }
                };
        try {
            // A RemoteException here is only logged, and the loader is still built, just without
            // this listener.
            loaderBuilder.addNativeAdListener(new NativeAdListenerWrapper(loadedListener));
        } catch (RemoteException e) {
            AdLog.warn("Failed to add google native ad listener", e);
        }

        AdListener failureListener =
                new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        AdLoadingDialog.hideDialog();
                                NativeAd nativeAd = new NativeAd(host, RemoteConfig.fbNativeId);

                        // The field is set before loadAd because
                        // NativeAdPopulateListener.onAdLoaded reads the ad from AdHelper.nativeAd.
                        AdHelper.nativeAd = nativeAd;
                        // Request an ad
                        nativeAd.loadAd(
                                nativeAd.buildLoadAdConfig()
                                        .withAdListener(new NativeAdPopulateListener(host)).build());

                    }


                };
        try {
            loaderBuilder.setAdListener(new AdListenerWrapper(failureListener));
        } catch (RemoteException e) {
            AdLog.warn("Failed to set AdListener.", e);
        }

        AdLoader adLoader;
        // If the build throws, a loader over AdLoaderProxy(new NoOpAdLoader()) is used so the
        // loadAd(...) call below still has an object to call.
        try {
            adLoader = new AdLoader(host, loaderBuilder.build());
        } catch (RemoteException e) {
            AdLog.error("Failed to build AdLoader.", e);
            adLoader = new AdLoader(host, new AdLoaderProxy(new NoOpAdLoader()));
        }

        adLoader.loadAd(new AdRequest(new AdRequest.Builder()));

    }

    /**
     * Same as loadUnifiedAd, with houseAdLayout added. It is hidden once the unified ad is shown
     * and is handed to NativeAdLayoutListener for the fallback.
     */
    public static void loadUnifiedAdWithFallback(final Activity host, final LinearLayout houseAdLayout) {
        String adUnitId = RemoteConfig.nativeAdUnitId;
        if (host == null) {
            throw new NullPointerException("context cannot be null");
        }
        ClientApi clientFactory = ClientRegistry.instance.clientApi;
        AdapterCreator adapterCreator = new AdapterCreator();
        AdLoaderBuilderDelegate loaderBuilder =
                new AdLoaderBuilderTask(clientFactory, host, adUnitId, adapterCreator).create(host, false);

        com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener loadedListener =
                new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        if (unifiedAd != null) {
                            unifiedAd.destroy();
                        }
                        unifiedAd = unifiedNativeAd;
                        FrameLayout frameLayout =
                                host.findViewById(R.id.fl_adplaceholder);
                        NativeAdView adView =
                                (NativeAdView) host.getLayoutInflater()
                                        .inflate(R.layout.ad_unified_1, null);
                        bindUnifiedAd(unifiedNativeAd, adView);
                        frameLayout.removeAllViews();
                        frameLayout.addView(adView);
                        AdLoadingDialog.hideDialog();
                        // On success the house-ad layout is hidden here; when the unified ad
                        // fails, NativeAdLayoutListener decides its visibility instead.
                        houseAdLayout.setVisibility(View.GONE);

                    }
                };
        try {
            loaderBuilder.addNativeAdListener(new NativeAdListenerWrapper(loadedListener));
        } catch (RemoteException e) {
            AdLog.warn("Failed to add google native ad listener", e);
        }

        AdListener failureListener =
                new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        AdLoadingDialog.hideDialog();
                                NativeAd nativeAd = new NativeAd(host, RemoteConfig.fbNativeId);

                        // NativeAdLayoutListener reads this field in onAdLoaded, so it must be set
                        // before the load starts.
                        AdHelper.nativeAd = nativeAd;
                        // Request an ad
                        nativeAd.loadAd(
                                nativeAd.buildLoadAdConfig()
                                        .withAdListener(new NativeAdLayoutListener(host, houseAdLayout)).build());

                    }

                };
        try {
            loaderBuilder.setAdListener(new AdListenerWrapper(failureListener));
        } catch (RemoteException e) {
            AdLog.warn("Failed to set AdListener.", e);
        }

        AdLoader adLoader;
        try {
            adLoader = new AdLoader(host, loaderBuilder.build());
        } catch (RemoteException e) {
            AdLog.error("Failed to build AdLoader.", e);
            adLoader = new AdLoader(host, new AdLoaderProxy(new NoOpAdLoader()));
        }

        adLoader.loadAd(new AdRequest(new AdRequest.Builder()));

    }

    /**
     * With interstitialAd null, uses the InterstitialAdManager interstitial and ignores the
     * counter. Otherwise shows interstitialAd only on the call where the counter matches
     * RemoteConfig.adInterval.
     */
    public final void showInterstitialAd(Activity mActivity, AdCallback callback) {
        final Activity fActivity = mActivity;
        Log.e("IntetitialAds======", "InteraLoaded" + interstitialAd);

        // interstitialAd is null until a load succeeds, and again after any load fails.
        if (interstitialAd == null) {
            Log.e("Reach here======", "Reachhere===interstitialAds");
            // The caller moves on once, here; the fallback interstitial then shows over it.
            callback.onComplete();
            // A fallback interstitial that is already loaded is shown at once. Otherwise a load
            // starts, and after 2500 ms the ad is shown only if it has loaded by then; if not,
            // nothing more happens.
            if (InterstitialAdManager.interstitial != null && InterstitialAdManager.interstitial.isAdLoaded()) {
                InterstitialAdManager.interstitial.show();
            } else {
                interstitialManager.onCreate(fActivity);

                // The dialog covers the wait and is dismissed in the delayed task whether or not
                // the ad has loaded.
                final ProgressDialog progressDialog = new ProgressDialog(mActivity);
                progressDialog.show();
                progressDialog.setMessage("Data Showing...");
                // A Handler built with no arguments uses the current thread's looper, so this
                // branch must run on a thread that has one, such as the main thread.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                        if (InterstitialAdManager.interstitial != null && InterstitialAdManager.interstitial.isAdLoaded()) {
                            InterstitialAdManager.interstitial.show();
                        }
                    }
                }, 2500);
            }
        } else {
            Log.e("Reach here======", "Googleee===interstitialAds");

            int value = RemoteConfig.adInterval;
            // Only exact equality triggers a show; with adInterval set to 1 every call shows the
            // ad, because the counter stays at 1.
            if (value == interstitialCounter) {
                interstitialCounter = 1;
                // In onAdFailedToShowFullScreenContent(), the fallback interstitial is shown if
                // ready, or else given 2500 ms to load. A new interstitial is then requested.
                interstitialAd.setFullScreenContentCallback(
                        new FullScreenContentCallback() {
                            @Override
                            public void onAdFailedToShowFullScreenContent() {
                                if (InterstitialAdManager.interstitial != null && InterstitialAdManager.interstitial.isAdLoaded()) {
                                    // The callback completes before the fallback is shown, so the
                                    // caller moves on while the fallback covers the screen.
                                    callback.onComplete();
                                    InterstitialAdManager.interstitial.show();
                                } else {
                                    interstitialManager.onCreate(fActivity);

                                    final ProgressDialog progressDialog = new ProgressDialog(mActivity);
                                    progressDialog.show();
                                    progressDialog.setMessage("Data Showing...");
                                    Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            progressDialog.dismiss();
                                            if (InterstitialAdManager.interstitial != null && InterstitialAdManager.interstitial.isAdLoaded()) {
                                                callback.onComplete();
                                                InterstitialAdManager.interstitial.show();
                                            } else {
                                                // The callback completes even when no fallback is
                                                // ready, so this path always finishes the caller's
                                                // flow.
                                                callback.onComplete();
                                            }
                                        }
                                    }, 2500);
                                }
                                // Runs on every onAdFailedToShowFullScreenContent() call, after the
                                // fallback step.
                                loadInterstitialAd(fActivity);
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Both a dismissal and a click complete the callback, so a click
                                // followed by a dismissal calls onComplete twice.
                                callback.onComplete();

                            }


                            @Override
                            public void onAdClicked() {
                                callback.onComplete();

                            }


                            @Override
                            public void onAdImpression() {

                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // onAdShowedFullScreenContent() only requests a new interstitial
                                // and leaves the callback untouched.
                                loadInterstitialAd(fActivity);
                            }
                        });

                // show is called only after the content callback is set, so it receives every
                // lifecycle event. interstitialAd is not cleared here and stays until
                // InterstitialLoadCallback replaces it.
                interstitialAd.show(fActivity);
            } else {
                // On calls between shows no ad appears and the callback completes immediately.
                interstitialCounter++;
                callback.onComplete();
            }
        }

    }


}

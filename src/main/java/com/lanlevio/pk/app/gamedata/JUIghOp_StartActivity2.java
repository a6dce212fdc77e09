/*
 * Shows a banner ad, requests one native ad, and hosts four tab fragments in a single container,
 * where each tab change and back press is deferred to an interstitial's completion callback.
 * onCreate first loads the banner, then builds the native ad loader and sends one request, and
 * finally commits the first tab directly. The four fragment objects are created once in onCreate
 * and captured by the tab callbacks, so returning to a tab puts the same instance back into the
 * container. Back press moves on to MainActivity3 only from the interstitial's onComplete.
 */
package com.lanlevio.pk.app.gamedata;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.MenuItem;

import androidx.fragment.app.BackStackRecord;
import com.lanlevio.pk.app.RemoteConfig;

import app.ads.AdCallback;
import app.ads.AdHelper;
import ads.NativeAdListener;
import app.ads.NativeFallbackListener;

import adclient.AdListenerWrapper;
import adclient.AdLoaderBuilderDelegate;
import adclient.AdLoaderBuilderTask;
import adclient.AdLoaderProxy;
import adclient.ClientApi;
import adclient.ClientRegistry;
import adclient.NoOpAdLoader;

import adinternal.AdLog;
import adinternal.AdapterCreator;
import adinternal.NativeAdListenerWrapper;

import appbase.CompatActivity;

import com.lanlevio.pk.app.JUIghOp_MainActivity3;
import com.lanlevio.pk.app.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import fragments.FirstTabFragment;
import fragments.FourthTabFragment;
import fragments.SecondTabFragment;
import fragments.ThirdTabFragment;

/**
 * Four bottom-navigation tabs share one fragment container; tab switches and back presses both go
 * through adHelper.showInterstitialAd.
 */
public class JUIghOp_StartActivity2 extends CompatActivity
{

    /**
     * The same helper instance is used by the tab listener and by onBackPressed, so every
     * interstitial request from this screen goes through one object.
     */
    public AdHelper adHelper = new AdHelper();


    @Override
    public final void onCreate(Bundle savedInstanceState)
    {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start2);


        // This is a static call, independent of the adHelper field; the banner is placed into the
        // rel_banr view of the layout just set.
        AdHelper.loadBannerAd(this, findViewById(R.id.rel_banr));


            // Native ad: build the loader, fall back to a no-op loader if building fails
            ClientApi manager = ClientRegistry.instance.clientApi;

            String adUnitID = RemoteConfig.nativeAdUnitId;

            AdapterCreator options = new AdapterCreator();
            // The builder combines the registry's client API, this activity and the remotely
            // configured native ad unit id.
            AdLoaderBuilderDelegate builder =
                    new AdLoaderBuilderTask(manager, this, adUnitID, options).create(this, false);
            NativeAdListener nativeAdListener = new NativeAdListener(this);

            // A failure to register the listener is logged and not rethrown, so the loader is
            // still built, just without that listener.
            try
            {
                builder.addNativeAdListener(new NativeAdListenerWrapper(nativeAdListener));
            }
            catch (RemoteException e)
            {
                AdLog.warn("Failed to add google native ad listener", e);
            }
            // The fallback listener is registered as the general ad listener, separate from the
            // native-ad listener above.
            NativeFallbackListener fallbackListener = new NativeFallbackListener(this);
            try
            {
                builder.setAdListener(new AdListenerWrapper(fallbackListener));
            }
            catch (RemoteException e)
            {
                AdLog.warn("Failed to set AdListener.", e);
            }
            AdLoader adLoader;
            // If building fails, a no-op loader is used so adLoader is always assigned and
            // loadAd(..) below still runs.
            try
            {
                adLoader = new AdLoader(this, builder.build());
            }
            catch (RemoteException e)
            {
                AdLog.error("Failed to build AdLoader.", e);
                adLoader = new AdLoader(this, new AdLoaderProxy(new NoOpAdLoader()));
            }
            // One request is sent each time onCreate runs, so a recreated activity requests a
            // native ad again.
            adLoader.loadAd(new AdRequest(new AdRequest.Builder()));





        BottomNavigationView bottomNavigationView = findViewById(R.id.bottomNavigationView);

        // These are created up front because the tab lambdas below capture them; replacing the
        // container reuses these same objects.
        FirstTabFragment fragmentA = new FirstTabFragment();
        SecondTabFragment fragmentB= new SecondTabFragment();
        ThirdTabFragment fragmentC = new ThirdTabFragment();
        FourthTabFragment fragmentD = new FourthTabFragment();

        // The first tab is committed directly, without an interstitial, so the container is filled
        // as soon as the screen opens.
        BackStackRecord transaction = new BackStackRecord(fragmentManager());
        transaction.replace(R.id.fragmentContainer, fragmentA);
        transaction.commit();


        // The handler returns true for the four known ids right away, so the item shows as
        // selected even though the fragment swap waits for the ad callback.
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {

                int id = item.getItemId();

                if(id == R.id.I1)
                {

                    // The swap uses replace with no back-stack entry, so back press never steps
                    // through tabs and always reaches onBackPressed.
                    adHelper.showInterstitialAd(JUIghOp_StartActivity2.this, () -> {
                        BackStackRecord tab = new BackStackRecord(fragmentManager());
                        tab.replace(R.id.fragmentContainer, fragmentA);
                        tab.commit();
                    });



                    return true;
                }
                else if(id == R.id.I2)
                {
                    adHelper.showInterstitialAd(JUIghOp_StartActivity2.this, () -> {
                        BackStackRecord tab = new BackStackRecord(fragmentManager());
                        tab.replace(R.id.fragmentContainer, fragmentB);
                        tab.commit();
                    });


                    return true;

                }

                else if(id == R.id.I3)
                {
                    adHelper.showInterstitialAd(JUIghOp_StartActivity2.this, () -> {
                        BackStackRecord tab = new BackStackRecord(fragmentManager());
                        tab.replace(R.id.fragmentContainer, fragmentC);
                        tab.commit();
                    });

                    return true;


                }
                else if(id == R.id.I4)
                {
                    adHelper.showInterstitialAd(JUIghOp_StartActivity2.this, () -> {
                        BackStackRecord tab = new BackStackRecord(fragmentManager());
                        tab.replace(R.id.fragmentContainer, fragmentD);
                        tab.commit();
                    });

                    return true;


                }
                else
                    return false;
            }
        });

    }


    @Override
    public final void onBackPressed()
    {
        // MainActivity3 is started after the interstitial, and this activity then finishes.
        adHelper.showInterstitialAd(this, new AdCallback()
        {
            @Override
            public final void onComplete()
            {
                // finish() after startActivity removes this screen, so backing out of
                // MainActivity3 does not return here.
                Intent in = new Intent(JUIghOp_StartActivity2.this, JUIghOp_MainActivity3.class);
                startActivity(in);
                finish();
            }
        });
    }


}

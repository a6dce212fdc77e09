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

import o4.f0_2;
import o4.f3_2;
import o4.q2_2;
import o4.r2_2;

import s5.j20;
import s5.rz;
import s5.y70;

import appbase.CompatActivity;

import com.lanlevio.pk.app.JUIghOp_MainActivity3;
import com.lanlevio.pk.app.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import fragments.FirstTabFragment;
import fragments.FourthTabFragment;
import fragments.SecondTabFragment;
import fragments.ThirdTabFragment;

/**
 * Four bottom-navigation tabs share one fragment container; tab switches and back presses both go
 * through backPressHandler.showInterstitialAd.
 */
public class JUIghOp_StartActivity2 extends CompatActivity
{

    public AdHelper backPressHandler = new AdHelper();


    @Override
    public final void onCreate(Bundle savedInstanceState)
    {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start2);


        AdHelper.loadBannerAd(this, findViewById(R.id.rel_banr));


            // Native ad: build the loader, fall back to a no-op loader if building fails
            o4.m_2 manager = o4.o_2.f.b;

            String adUnitID = RemoteConfig.nativeAdUnitId;

            rz options = new rz();
            f0_2 builder = (f0_2) new o4.i_2(manager, this, adUnitID, options).d(this, false);
            NativeAdListener nativeAdListener = new NativeAdListener(this);

            // Listener registration failures here and below are only logged; the loader is still
            // built and loaded without that listener.
            try
            {
                builder.F2(new j20(nativeAdListener));
            }
            catch (RemoteException e)
            {
                y70.h("Failed to add google native ad listener", e);
            }
            NativeFallbackListener fallbackListener = new NativeFallbackListener(this);
            try
            {
                builder.Y2(new f3_2(fallbackListener));
            }
            catch (RemoteException e)
            {
                y70.h("Failed to set AdListener.", e);
            }
            h4.d_2 adLoader;
            // If building fails, a no-op loader is used so adLoader is always assigned and a(..)
            // below still runs.
            try
            {
                adLoader = new h4.d_2(this, builder.a());
            }
            catch (RemoteException e)
            {
                y70.e("Failed to build AdLoader.", e);
                adLoader = new h4.d_2(this, new q2_2(new r2_2()));
            }
            adLoader.a(new h4.e_2(new h4.e_2.a_2()));





        BottomNavigationView bottomNavigationView = findViewById(R.id.bottomNavigationView);

        // Created once and reused by every tab switch, so a tab always gets the same fragment
        // instance.
        FirstTabFragment fragmentA = new FirstTabFragment();
        SecondTabFragment fragmentB= new SecondTabFragment();
        ThirdTabFragment fragmentC = new ThirdTabFragment();
        FourthTabFragment fragmentD = new FourthTabFragment();

        // The first tab goes into the container directly, with no interstitial, unlike the
        // switches below.
        BackStackRecord transaction = new BackStackRecord(fragmentManager());
        transaction.d(R.id.fragmentContainer, fragmentA);
        transaction.f();


        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {

                // Ids other than I1 to I4 return false, so the tapped item is not selected.
                int id = item.getItemId();

                if(id == R.id.I1)
                {

                    // The fragment change runs only inside the ad callback; true is returned
                    // without waiting for it.
                    backPressHandler.showInterstitialAd(JUIghOp_StartActivity2.this, () -> {
                        BackStackRecord tab = new BackStackRecord(fragmentManager());
                        tab.d(R.id.fragmentContainer, fragmentA);
                        tab.f();
                    });



                    return true;
                }
                else if(id == R.id.I2)
                {
                    backPressHandler.showInterstitialAd(JUIghOp_StartActivity2.this, () -> {
                        BackStackRecord tab = new BackStackRecord(fragmentManager());
                        tab.d(R.id.fragmentContainer, fragmentB);
                        tab.f();
                    });


                    return true;

                }

                else if(id == R.id.I3)
                {
                    backPressHandler.showInterstitialAd(JUIghOp_StartActivity2.this, () -> {
                        BackStackRecord tab = new BackStackRecord(fragmentManager());
                        tab.d(R.id.fragmentContainer, fragmentC);
                        tab.f();
                    });

                    return true;


                }
                else if(id == R.id.I4)
                {
                    backPressHandler.showInterstitialAd(JUIghOp_StartActivity2.this, () -> {
                        BackStackRecord tab = new BackStackRecord(fragmentManager());
                        tab.d(R.id.fragmentContainer, fragmentD);
                        tab.f();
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
        backPressHandler.showInterstitialAd(this, new AdCallback()
        {
            @Override
            public final void onComplete()
            {
                Intent in = new Intent(JUIghOp_StartActivity2.this, JUIghOp_MainActivity3.class);
                startActivity(in);
                finish();
            }
        });
    }


}

package com.lanlevio.pk.app;

import android.content.Intent;
import android.os.Bundle;

import app.ads.AdCallback;
import app.ads.AdHelper;

import appbase.CompatActivity;

/**
 * Privacy screen with a unified ad loaded on creation.
 */
public class PrivacyPolicy extends CompatActivity {

    public AdHelper adHelper = new AdHelper();
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        AdHelper.loadUnifiedAd(this);

    }
    /**
     * Back never closes this screen directly. It shows an interstitial first, and only its
     * completion opens JUIghOp_MainActivity3 and finishes this activity.
     */
    @Override
    public final void onBackPressed() {
        adHelper.showInterstitialAd(PrivacyPolicy.this, new AdCallback() {
            @Override
            public void onComplete() {
                Intent intent = new Intent(PrivacyPolicy.this, JUIghOp_MainActivity3.class);
                startActivity(intent);
                finish();
            }
        });

    }
}

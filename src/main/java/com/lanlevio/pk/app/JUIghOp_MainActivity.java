/*
 * Wires one button. The next screen is started only inside the callback, so it opens after the ad
 * step ends, and this screen stays underneath because nothing finishes it.
 */
package com.lanlevio.pk.app;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import appbase.CompatActivity;

import app.ads.AdHelper;

/**
 * Main screen, opened by the Splash and by back from JUIghOp_MainActivity2. Start moves on to
 * JUIghOp_MainActivity2 through an interstitial; back leaves through the closing screen.
 */
public class JUIghOp_MainActivity extends CompatActivity {

    /**
     * A new helper per screen, but the interstitial and counter it works with are static AdHelper
     * fields that every screen shares.
     */
    public AdHelper adHelper = new AdHelper();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Button start = findViewById(R.id.start);
        start.setOnClickListener(view -> {
            adHelper.showInterstitialAd(this, () -> {
                Intent intent = new Intent(JUIghOp_MainActivity.this, JUIghOp_MainActivity2.class);
                startActivity(intent);
            });
        });
    }

    /**
     * Back is the way out: it opens Thank, which ends the app, with no ad in between.
     */
    @Override
    public final void onBackPressed() {
        // This screen is not finished, so Thank opens on top of it.
        startActivity(new Intent(this, Thank.class));
    }
}

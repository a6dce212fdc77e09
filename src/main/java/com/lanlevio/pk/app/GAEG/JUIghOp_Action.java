package com.lanlevio.pk.app.GAEG;

import android.content.Intent;
import android.os.Bundle;

import com.lanlevio.pk.app.R;

import appbase.CompatActivity;

import app.ads.AdHelper;

/**
 * Category's list of action games. Each tile opens its game through an
 * interstitial; back returns to Category the same way.
 */
public class JUIghOp_Action extends CompatActivity {

    /** The tiles of activity_action, in the order of GAMES. */
    public static final int[] TILES = {R.id.action1, R.id.action2, R.id.action3, R.id.action4,
            R.id.action5, R.id.action6, R.id.action7};
    /** The game each tile opens. */
    public static final Class<?>[] GAMES = {GLoader.class, GLoaderA1.class, GLoaderA2.class,
            GLoaderA3.class, GLoaderA4.class, GLoaderA5.class, GLoaderA6.class};

    public AdHelper adHelper = new AdHelper();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_action);

        for (int i = 0; i < TILES.length; i++) {
            Class<?> game = GAMES[i];
            findViewById(TILES[i]).setOnClickListener(view -> {
                adHelper.showInterstitialAd(this, () -> {
                    startActivity(new Intent(JUIghOp_Action.this, game));
                });
            });
        }
    }

    @Override
    public final void onBackPressed() {
        adHelper.showInterstitialAd(this, () -> {
            startActivity(new Intent(JUIghOp_Action.this, Category.class));
            finish();
        });
    }
}

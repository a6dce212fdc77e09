package com.lanlevio.pk.app.GAEG;

import android.content.Intent;
import android.os.Bundle;

import com.lanlevio.pk.app.R;

import appbase.CompatActivity;

import app.ads.AdHelper;

/**
 * Category's list of racing games. Each tile opens its game through an
 * interstitial; back returns to Category the same way.
 */
public class Racing extends CompatActivity {

    /** The tiles of activity_racing, in the order of GAMES. */
    public static final int[] TILES = {R.id.racing1, R.id.racing2, R.id.racing3, R.id.racing4,
            R.id.racing5, R.id.racing6};
    /** The game each tile opens. */
    public static final Class<?>[] GAMES = {GameLoaderR1.class, GameLoaderR2.class, GameLoaderR3.class,
            GameLoaderR4.class, GameLoaderR5.class, GameLoaderR6.class};

    public AdHelper adHelper = new AdHelper();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_racing);

        for (int i = 0; i < TILES.length; i++) {
            Class<?> game = GAMES[i];
            findViewById(TILES[i]).setOnClickListener(view -> {
                adHelper.showInterstitialAd(this, () -> {
                    startActivity(new Intent(Racing.this, game));
                });
            });
        }
    }

    @Override
    public final void onBackPressed() {
        adHelper.showInterstitialAd(this, () -> {
            startActivity(new Intent(Racing.this, Category.class));
            finish();
        });
    }
}

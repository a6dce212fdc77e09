/*
 * Builds each list from three hooks, and onCreate pairs tiles[i] with games[i] by index. games()
 * must be at least as long as tiles(), or ArrayIndexOutOfBoundsException is thrown, and every tile
 * id must exist in the layout, or setOnClickListener hits null. onCreate and onBackPressed are
 * final, so a subclass changes only the hooks.
 */
package com.lanlevio.pk.app.GAEG;

import android.content.Intent;
import android.os.Bundle;

import com.lanlevio.pk.app.R;

import appbase.CompatActivity;

import app.ads.AdHelper;

/**
 * Category's list of action games. Each tile opens its game through an
 * interstitial; back returns to Category the same way. Racing extends it and only names its own
 * layout, tiles and games.
 */
public class JUIghOp_Action extends CompatActivity {

    public AdHelper adHelper = new AdHelper();

    /** The layout of this list. */
    protected int layoutId() {
        return R.layout.activity_action;
    }

    /** The tiles of the layout, in the order of games(). */
    protected int[] tiles() {
        return new int[] {R.id.action1, R.id.action2, R.id.action3, R.id.action4,
                R.id.action5, R.id.action6, R.id.action7};
    }

    /** The game each tile opens. */
    protected Class<?>[] games() {
        return new Class<?>[] {GLoader.class, GLoaderA1.class, GLoaderA2.class,
                GLoaderA3.class, GLoaderA4.class, GLoaderA5.class, GLoaderA6.class};
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId());

        int[] tiles = tiles();
        Class<?>[] games = games();
        for (int i = 0; i < tiles.length; i++) {
            // Copied into a local on each pass because the lambda can't capture the changing
            // index; each listener keeps its own class.
            Class<?> game = games[i];
            findViewById(tiles[i]).setOnClickListener(view -> {
                adHelper.showInterstitialAd(this, () -> {
                    // Nothing is finished here, so back from the game returns to this list.
                    startActivity(new Intent(JUIghOp_Action.this, game));
                });
            });
        }
    }

    @Override
    public final void onBackPressed() {
        // finish runs after the new start, so Category opens and this list leaves the back stack.
        // Both happen only once the ad step completes.
        adHelper.showInterstitialAd(this, () -> {
            startActivity(new Intent(JUIghOp_Action.this, Category.class));
            finish();
        });
    }
}

/*
 * Supplies only the three hooks; tile wiring and back handling come unchanged from the parent's
 * final methods. Its six tiles pair with its six games by index.
 */
package com.lanlevio.pk.app.GAEG;

import com.lanlevio.pk.app.R;

/**
 * Category's list of racing games: as JUIghOp_Action, with its own layout, tiles and games.
 */
public class Racing extends JUIghOp_Action {

    @Override
    protected int layoutId() {
        return R.layout.activity_racing;
    }

    @Override
    protected int[] tiles() {
        return new int[] {R.id.racing1, R.id.racing2, R.id.racing3, R.id.racing4,
                R.id.racing5, R.id.racing6};
    }

    @Override
    protected Class<?>[] games() {
        return new Class<?>[] {GameLoaderR1.class, GameLoaderR2.class, GameLoaderR3.class,
                GameLoaderR4.class, GameLoaderR5.class, GameLoaderR6.class};
    }
}

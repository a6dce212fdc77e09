/*
 * Overrides only layoutId, so view creation and the card's link come unchanged from
 * FirstTabFragment.
 */
package fragments;

import com.lanlevio.pk.app.R;

/**
 * Fourth tab of JUIghOp_StartActivity2: as FirstTabFragment, with its own layout.
 */
public class FourthTabFragment extends FirstTabFragment {

    @Override
    protected int layoutId() {
        return R.layout.fragment_fourth;
    }
}

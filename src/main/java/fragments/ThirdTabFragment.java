/*
 * Overrides only layoutId, so inflation and the card's click come from FirstTabFragment.
 */
package fragments;

import com.lanlevio.pk.app.R;

/**
 * Third tab of JUIghOp_StartActivity2: as FirstTabFragment, with its own layout.
 */
public class ThirdTabFragment extends FirstTabFragment {

    @Override
    protected int layoutId() {
        return R.layout.fragment_third;
    }
}

/*
 * Overrides only layoutId, so the card and its link behave as in FirstTabFragment.
 */
package fragments;

import com.lanlevio.pk.app.R;

/**
 * Second tab of JUIghOp_StartActivity2: as FirstTabFragment, with its own layout.
 */
public class SecondTabFragment extends FirstTabFragment {

    @Override
    protected int layoutId() {
        return R.layout.fragment_second;
    }
}

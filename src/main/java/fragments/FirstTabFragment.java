/*
 * Inflates the layout named by layoutId and gives its card a click handler that starts WebActivity
 * with the link under the v_path extra. Subclasses change only layoutId, so every tab's card opens
 * the same link.
 */
package fragments;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanlevio.pk.app.RemoteConfig;

import com.lanlevio.pk.app.R;
import com.lanlevio.pk.app.gamedata.WebActivity;

/**
 * First tab of JUIghOp_StartActivity2: a word naming the tab and a card that opens
 * RemoteConfig.qurekaUrl in WebActivity. The other tabs extend it and only name their own layout.
 */
public class FirstTabFragment extends Fragment {

    /** The layout of this tab; it holds a CardView with id card. */
    protected int layoutId() {
        return R.layout.fragment_first;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself;
        // attaching it here as well would give the view a parent too early.
        View view = inflater.inflate(layoutId(), container, false);
        // A layout without a view with id card makes findViewById return null, and this line then
        // throws NullPointerException.
        view.findViewById(R.id.card).setOnClickListener(v -> {
            // Read at click time, so the link the Splash set is used.
            Intent intent = new Intent(getActivity(), WebActivity.class);
            intent.putExtra("v_path", RemoteConfig.qurekaUrl);
            startActivity(intent);
        });
        return view;
    }
}

// Stand-in for the androidx fragment transaction (outside code that can't be had here): hands on
// to a framework FragmentTransaction.
package androidx.fragment.app;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;

public class BackStackRecord {

    private final FragmentTransaction transaction;

    public BackStackRecord(FragmentManager fm) {
        transaction = fm.beginTransaction();
    }

    /** Replaces whatever is in the container with the fragment. */
    public BackStackRecord replace(int containerId, Fragment fragment) {
        transaction.replace(containerId, fragment);
        return this;
    }

    /** Commits the transaction; returns what commit() returns. */
    public int commit() {
        return transaction.commit();
    }
}

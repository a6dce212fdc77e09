// Stand-in for the ads SDK's ad loader builder task (outside code that can't be had here): makes
// the builder for one ad unit.
package adclient;

import android.content.Context;

import adinternal.AdapterCreator;

public class AdLoaderBuilderTask {
    public AdLoaderBuilderTask(ClientApi clientApi, Context context, String adUnitId,
                               AdapterCreator adapterCreator) {
    }

    /** Makes the loader builder. */
    public AdLoaderBuilderDelegate create(Context context, boolean unused) {
        return new AdLoaderBuilderDelegate();
    }
}

// Stand-in for the ads SDK's ad listener (outside code that can't be had here): callbacks with
// empty bodies, so a subclass overrides only what it needs.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void f() {
    }

    public void s0() {
    }

    public void b() {
    }
}

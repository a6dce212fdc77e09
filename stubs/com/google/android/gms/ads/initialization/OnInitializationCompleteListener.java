// Stand-in for the ads SDK's initialization listener (outside code that can't be had here).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete();
}

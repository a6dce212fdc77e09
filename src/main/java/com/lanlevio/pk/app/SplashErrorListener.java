package com.lanlevio.pk.app;

import android.util.Log;

import net.Response;

/**
 * Passed as the error listener for the splash config request.
 */
public final class SplashErrorListener implements Response.ErrorListener {
    // Only logs: the splash stays on screen.
    @Override
    public void onErrorResponse(Exception error) {
        Log.e("Splash", "config request failed", error);
    }
}

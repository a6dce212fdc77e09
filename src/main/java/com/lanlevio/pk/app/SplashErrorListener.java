package com.lanlevio.pk.app;

import net.Response;

/**
 * Passed as the error listener for the splash config request.
 */
public final class SplashErrorListener implements Response.ErrorListener {
}

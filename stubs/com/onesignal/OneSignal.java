// Stand-in for the OneSignal push SDK (outside code that can't be had here): it only keeps what it
// was given; no push service is reached.
package com.onesignal;

import android.content.Context;

public class OneSignal {

    /** The context last given to initWithContext. */
    public static Context context;

    /** The app id last given to setAppId. */
    public static String appId;

    public static void initWithContext(Context ctx) {
        context = ctx;
    }

    public static void setAppId(String id) {
        appId = id;
    }
}

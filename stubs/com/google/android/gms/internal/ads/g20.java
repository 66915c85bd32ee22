// Stand-in for the ad SDK's log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class g20 {
    private static final String TAG = "Ads";

    public static void b(String message) {
        Log.d(TAG, message);
    }

    public static void h(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}

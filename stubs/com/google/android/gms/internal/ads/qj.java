// Stand-in for the ad SDK's flag list: g9 (initialise on a background thread) is off.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class qj {
    public static final fj g9 = new fj(Boolean.FALSE);

    /** Loads the flags; the defaults stand. */
    public static void a(Context context) {
    }
}

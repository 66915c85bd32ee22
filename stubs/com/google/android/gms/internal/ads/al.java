// Stand-in for the ad SDK's thread flags: both off, so initialisation runs on the calling thread.
package com.google.android.gms.internal.ads;

public final class al {
    public static final al a = new al();
    public static final al b = new al();

    public Object d() {
        return Boolean.FALSE;
    }
}

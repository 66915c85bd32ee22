// Stand-in for the ad SDK's flag: a is its default value.
package com.google.android.gms.internal.ads;

public final class fj {
    public final Object a;

    public fj(Object defaultValue) {
        this.a = defaultValue;
    }
}

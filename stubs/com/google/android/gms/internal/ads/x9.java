// Stand-in for the layout helper library's dp conversion on a view (x9).
package com.google.android.gms.internal.ads;

import android.view.View;

import units.Dimensions;

public final class x9 {

    private x9() {
    }

    /** value dp in pixels, with the density of view's context; name labels that context and is not used. */
    public static int d(View view, String name, int value) {
        return Dimensions.dip(view.getContext(), value);
    }
}

// Stand-in for the layout helper library's background colour setter (n_2).
package com.google.android.gms.internal.ads;

import android.view.View;

public final class n_2 {

    private n_2() {
    }

    /** Background colour. */
    public static void p(View view, int color) {
        view.setBackgroundColor(color);
    }
}

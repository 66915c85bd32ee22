// Stand-in for the layout helper library's dp conversion (v3.a_2).
package v3;

import android.content.Context;

import units.Dimensions;

public final class a_2 {

    private a_2() {
    }

    public static int h(Context context, int value) {
        return Dimensions.dip(context, value);
    }
}

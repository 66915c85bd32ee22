/*
 * dp-to-pixel helpers for layouts built in code, all through Dimensions.dip, so all truncate
 * alike.
 */
package dimen;

import android.content.Context;

import units.Dimensions;

public final class DimensUtil {

    private DimensUtil() {
    }

    /**
     * Same result as dp.
     */
    public static int dpToPx(Context context, int value) {
        return Dimensions.dip(context, value);
    }

    public static int dp(Context context, int value) {
        return Dimensions.dip(context, value);
    }

    /** Height of the thin divider lines between form rows: 1dp. */
    public static int dividerHeight(Context context) {
        // Truncation makes this 0 where density is below 1, e.g. 0.75.
        return Dimensions.dip(context, 1);
    }
}

/*
 * Converts dp to pixels and truncates, so 3dp at density 1.5 gives 4px, not 5.
 */
package units;

import android.content.Context;

public final class Dimensions {

    private Dimensions() {
    }

    /** dp to pixels with the screen's density. */
    public static int dip(Context context, int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density);
    }
}

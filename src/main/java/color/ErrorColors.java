/*
 * Each call returns a new red filter; SRC_ATOP tints only pixels the background already draws, so
 * its shape and transparent parts stay.
 */
package color;

import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

/**
 * The tint that marks a form field holding an invalid value.
 */
public final class ErrorColors {
    /** A red tint laid over a field's background. */
    public static ColorFilter error() {
        return new PorterDuffColorFilter(Color.RED, PorterDuff.Mode.SRC_ATOP);
    }
}

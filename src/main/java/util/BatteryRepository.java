/*
 * Formats and reads the decimal numbers in the calculator fields with a separator the caller
 * chooses, and caps field length.
 */
package util;

import android.text.Editable;
import android.text.InputFilter;
import android.widget.TextView;

import java.util.Locale;

/**
 * Text helpers for the number fields.
 */
public final class BatteryRepository {

    private BatteryRepository() {
    }

    /** The value with exactly `decimals` digits after the separator, e.g. 3.7, 2, ',' gives "3,70". */
    public static String format(double value, int decimals, char separator) {
        // Locale.US fixes a point as separator and adds no grouping, so replace swaps only that
        // point: 1234.5, 1, ',' gives "1234,5".
        return String.format(Locale.US, "%." + decimals + "f", value).replace('.', separator);
    }

    /**
     * The number in a decimal field. A typed group character becomes the decimal separator in the
     * text; empty or unreadable text reads as 0.
     */
    public static double parse(Editable text, char group, char decimal) {
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == group) {
                // Editing the Editable in place changes the field itself and can fire its text
                // watchers; the length stays the same, so the index stays valid.
                text.replace(i, i + 1, String.valueOf(decimal));
            }
        }
        try {
            // With group '.' and decimal ',', a typed 3.5 becomes 3,5 in the field and 3.5 for
            // parsing.
            return Double.parseDouble(text.toString().replace(decimal, '.'));
        } catch (NumberFormatException e) {
            // Empty text or a lone separator reaches this branch and reads as 0.
            return 0;
        }
    }

    /** Lets the field hold at most maxLength characters. */
    public static void setMaxLength(TextView view, int maxLength) {
        // Replaces every filter the view had with this one.
        view.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }
}

package util;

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
        return String.format(Locale.US, "%." + decimals + "f", value).replace('.', separator);
    }

    /** Lets the field hold at most maxLength characters. */
    public static void setMaxLength(TextView view, int maxLength) {
        view.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }
}

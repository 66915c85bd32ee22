/*
 * Helpers the screens call to show numbers and to hand work to other apps through intents. Numbers
 * go through the caller's NumberFormat, so digits and separators follow it. The intent helpers
 * start activities from the given activity and catch nothing.
 */
package util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.text.NumberFormat;

/**
 * Number formatting and the intents the screens send (share text, open an address).
 */
public final class IntentUtils {

    /** Formats a number with the screen's NumberFormat. */
    public static String formatNumber(NumberFormat nf, double value) {
        return nf.format(value);
    }

    /**
     * Formats a value with its unit. units holds the unit and its 1000- and 1000000-fold units
     * (for example mAh, Ah, kAh). With scale set, the value moves up a unit for every 1000 it
     * holds, as far as the last unit: 86400 mWh gives 86.4 Wh. With space set, a space stands
     * between the number and the unit.
     */
    public static String formatUnits(NumberFormat nf, double value, boolean scale, boolean space, String[] units) {
        // Without scale the first unit is always used, so 86400 mWh stays 86400 mWh.
        int unit = 0;
        if (scale) {
            // Stops at the last unit: with three units, 5e9 mAh gives 5000 kAh. Negative values
            // scale by their magnitude, so -2500 mAh gives -2.5 Ah.
            while (Math.abs(value) >= 1000 && unit < units.length - 1) {
                value /= 1000;
                unit++;
            }
        }
        // units must not be empty, or the index throws ArrayIndexOutOfBoundsException.
        return nf.format(value) + (space ? " " : "") + units[unit];
    }

    /** Sends text to any app that takes it (ACTION_SEND), through the system chooser. */
    public static void share(Activity activity, String text, String subject) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        // A null title gives the chooser its default heading.
        activity.startActivity(Intent.createChooser(intent, null));
    }

    /** Opens an address in the app that handles it; newTask starts it in a task of its own. */
    public static void openUrl(Activity activity, String url, boolean newTask) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        activity.startActivity(intent);
    }

    /** Runs action on the UI thread once the view is attached, after the current pass. */
    public static void schedule(View view, Runnable action) {
        // The boolean that post returns is ignored.
        view.post(action);
    }
}

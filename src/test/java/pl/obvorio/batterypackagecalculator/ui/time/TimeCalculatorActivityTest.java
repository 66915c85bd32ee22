/*
 * Checks TimeCalculatorActivity, which turns energy (or voltage times capacity), load power and an
 * efficiency percentage into a run time shown as hours and whole minutes. Tests build the activity
 * with or without the extras MainActivity sends, type into its EditTexts, press calculate and idle
 * the main looper before asserting. Validation is read back from what the user would see: tinted()
 * draws a field's background and looks for red pixels, and snackbarShown() searches the
 * coordinator layout for the form error text. Native graphics mode is needed so that drawing into
 * a bitmap yields real pixels.
 */
package pl.obvorio.batterypackagecalculator.ui.time;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import pl.obvorio.batterypackagecalculator.App;
import pl.obvorio.batterypackagecalculator.R;
import settings.AppSettings;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TimeCalculatorActivityTest {

    /**
     * With extras the fields start at 14.4 V, 6 Ah and 86.4 Wh (14.4 x 6); without them only
     * efficiency has a value, its default of 70.
     */
    private static TimeCalculatorActivity start(boolean extras) {
        Intent intent = new Intent();
        if (extras) {
            intent.putExtra("voltage", 14.4);
            intent.putExtra("capacity", 6.0);
            intent.putExtra("energy", 86.4);
        }
        return Robolectric.buildActivity(TimeCalculatorActivity.class, intent).setup().get();
    }

    private static String text(TimeCalculatorActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(TimeCalculatorActivity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    private static void calculate(TimeCalculatorActivity a) {
        // The main looper is idled after the click so that anything the click posted has run
        // before asserting.
        a.findViewById(R.id.btn_calculate).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Draws the field's background: the error tint turns its drawn pixels red. */
    private static boolean tinted(TimeCalculatorActivity a, int id) {
        Bitmap bitmap = Bitmap.createBitmap(100, 40, Bitmap.Config.ARGB_8888);
        Drawable background = a.findViewById(id).getBackground();
        // Bounds are set so the drawable fills the 100 x 40 bitmap whatever the field's own size;
        // a single non-transparent pixel with red above 200 and green below 80 counts as tinted.
        background.setBounds(0, 0, 100, 40);
        background.draw(new Canvas(bitmap));
        for (int x = 0; x < 100; x++) {
            for (int y = 0; y < 40; y++) {
                int c = bitmap.getPixel(x, y);
                if (Color.alpha(c) > 0 && Color.red(c) > 200 && Color.green(c) < 80) return true;
            }
        }
        return false;
    }

    private static int background(TimeCalculatorActivity a, int id) {
        // Used only on the radio layouts, whose backgrounds are plain ColorDrawables; any other
        // kind would throw ClassCastException.
        return ((ColorDrawable) a.findViewById(id).getBackground()).getColor();
    }

    private static void texts(View view, List<String> out) {
        // Depth-first walk; EditTexts are TextViews too, so their texts are collected as well.
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static boolean snackbarShown(TimeCalculatorActivity a) {
        List<String> shown = new ArrayList<>();
        // The snackbar is attached inside the coordinator layout, so its message turns up in this
        // walk.
        texts(a.findViewById(R.id.coordinator_layout), shown);
        return shown.contains(a.getString(R.string.form_error));
    }

    @Test
    public void opensWithToolbarFieldsFromExtrasAndEnergyMode() {
        // Setting 1 chooses the comma as decimal separator.
        App.AppCompanion.getPrefs().preferences.edit().putInt("numberFormat", 1).commit();
        TimeCalculatorActivity a = start(true);
        Toolbar toolbar = a.findViewById(4);
        assertEquals(a.getString(R.string.discharge_time), toolbar.getTitle().toString());
        // Extras are shown with two decimals, 14.4 as 14,40.
        assertEquals("14,40", text(a, R.id.et_voltage));
        assertEquals("6,00", text(a, R.id.et_capacity));
        assertEquals("86,40", text(a, R.id.et_energy));
        assertEquals("70", text(a, R.id.et_efficiency));
        // No result is shown until calculate is pressed.
        assertEquals(View.GONE, a.findViewById(R.id.tv_result).getVisibility());
        assertTrue(((RadioButton) a.findViewById(R.id.radio_energy)).isChecked());
        // Energy mode is the default and highlights radio_layout_2 while radio_layout_1 stays
        // white; voltage-and-capacity mode swaps them.
        assertEquals(ContextCompat.getColor(a, R.color.selectedMode), background(a, R.id.radio_layout_2));
        assertEquals(Color.WHITE, background(a, R.id.radio_layout_1));

        // Clicks every ImageButton child of the toolbar, and that click finishes the activity.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        assertTrue(a.isFinishing());
    }

    @Test
    public void calculatesTimeFromEnergyAndFromVoltageTimesCapacity() {
        TimeCalculatorActivity a = start(false);
        type(a, R.id.et_energy, "50");
        type(a, R.id.et_power, "10");
        calculate(a);
        // 50 Wh / 10 W = 5 h, times the default 70 % = 3.5 h, shown as 3 h 30 min.
        assertEquals("3 h 30 min", text(a, R.id.tv_result));
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_result).getVisibility());

        // Voltage-and-capacity mode: 10 V x 2.5 Ah = 25 Wh, 25 / 10 x 70 % = 1 h 45 min. The typed
        // ',' (the thousands separator here) becomes the decimal one.
        type(a, R.id.et_voltage, "10");
        type(a, R.id.et_capacity, "2,5");
        // Switching mode recalculates at once without pressing calculate, writes the parsed
        // capacity back and fills energy with two decimals.
        a.findViewById(R.id.radio_cv).performClick();
        assertEquals("2.5", text(a, R.id.et_capacity));
        assertEquals("25.00", text(a, R.id.et_energy));
        assertEquals("1 h 45 min", text(a, R.id.tv_result));
    }

    @Test
    public void invalidFieldsAreTintedAndReportedWithoutResult() {
        TimeCalculatorActivity a = start(false);
        type(a, R.id.et_energy, "50");
        // A power of 0 fails validation: only that field is tinted, the form error snackbar shows
        // and the result stays hidden.
        type(a, R.id.et_power, "0");
        calculate(a);
        assertTrue(tinted(a, R.id.et_power));
        assertTrue(!tinted(a, R.id.et_energy));
        assertTrue(snackbarShown(a));
        assertEquals(View.GONE, a.findViewById(R.id.tv_result).getVisibility());

        // In voltage-and-capacity mode the empty voltage and capacity are the faults, not energy.
        type(a, R.id.et_power, "10");
        type(a, R.id.et_energy, "");
        // The mode switch validates again at once; power now holds 10, so its tint is gone.
        a.findViewById(R.id.radio_cv).performClick();
        assertTrue(tinted(a, R.id.et_voltage));
        assertTrue(tinted(a, R.id.et_capacity));
        assertTrue(!tinted(a, R.id.et_power));
        assertEquals(View.GONE, a.findViewById(R.id.tv_result).getVisibility());
    }

    @Test
    public void radioButtonsSwitchModeAndHighlight() {
        TimeCalculatorActivity a = start(true);
        type(a, R.id.et_power, "10");
        // With power set, switching to voltage-and-capacity mode yields a result straight away
        // from the extras.
        a.findViewById(R.id.radio_cv).performClick();
        assertTrue(((RadioButton) a.findViewById(R.id.radio_cv)).isChecked());
        assertTrue(!((RadioButton) a.findViewById(R.id.radio_energy)).isChecked());
        assertEquals(ContextCompat.getColor(a, R.color.selectedMode), background(a, R.id.radio_layout_1));
        assertEquals(Color.WHITE, background(a, R.id.radio_layout_2));
        // 14.4 V x 6 Ah = 86.4 Wh: 86.4 / 10 x 0.7 h = 362.88 min.
        assertEquals("6 h 2 min", text(a, R.id.tv_result));

        type(a, R.id.et_energy, "20");
        // Energy mode uses the typed 20 Wh, not the 86.4 Wh derived before: 20 / 10 x 0.7 = 1.4 h
        // = 1 h 24 min.
        a.findViewById(R.id.radio_energy).performClick();
        assertTrue(((RadioButton) a.findViewById(R.id.radio_energy)).isChecked());
        assertEquals(ContextCompat.getColor(a, R.color.selectedMode), background(a, R.id.radio_layout_2));
        assertEquals("1 h 24 min", text(a, R.id.tv_result));
    }

    @Test
    public void firstVisitSchedulesAdAndLaterVisitRequestsOneThatNeverFills() {
        AppSettings settings = App.AppCompanion.getPrefs();
        long before = System.currentTimeMillis() / 1000;
        start(false);
        // With no ad time stored, the first start writes one three days ahead, in seconds,
        // allowing 5 s of slack.
        long adTime = settings.preferences.getLong(settings.adTimeKey, 0L);
        assertTrue(adTime >= before + 3 * 24 * 60 * 60 && adTime <= before + 3 * 24 * 60 * 60 + 5);

        // A due ad time makes the next calculation request an interstitial; its load callback
        // reports no fill, so the activity logs under the tag TAG.
        settings.preferences.edit().putLong(settings.adTimeKey, before - 1).commit();
        TimeCalculatorActivity a = start(false);
        // Cleared so that get(0) is the message from this calculation.
        ShadowLog.clear();
        type(a, R.id.et_energy, "50");
        type(a, R.id.et_power, "10");
        calculate(a);
        assertEquals("The interstitial ad wasn't ready yet.", ShadowLog.getLogsForTag("TAG").get(0).msg);
        // Nothing was shown, so the ad time is still the past one.
        assertEquals(before - 1, settings.preferences.getLong(settings.adTimeKey, 0L));
    }

    @Test
    public void efficiencyMustLieBetweenOneHundredthAndOneHundred() {
        TimeCalculatorActivity a = start(false);
        type(a, R.id.et_energy, "50");
        type(a, R.id.et_power, "10");
        type(a, R.id.et_efficiency, "100");
        calculate(a);
        // 100 % is allowed: 50 / 10 x 1 = 5 h 0 min.
        assertEquals("5 h 0 min", text(a, R.id.tv_result));
        type(a, R.id.et_efficiency, "100.01");
        calculate(a);
        // Anything above 100 is tinted and hides the result.
        assertTrue(tinted(a, R.id.et_efficiency));
        assertEquals(View.GONE, a.findViewById(R.id.tv_result).getVisibility());
        type(a, R.id.et_efficiency, "0");
        calculate(a);
        // 0 is rejected as well.
        assertTrue(tinted(a, R.id.et_efficiency));
        type(a, R.id.et_efficiency, "0.01");
        calculate(a);
        // 0.01 is accepted: 50 / 10 x 0.0001 = 0.0005 h, which still shows as a visible result.
        assertTrue(!tinted(a, R.id.et_efficiency));
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_result).getVisibility());
    }

    @Test
    public void minutesAreTruncatedNotRounded() {
        TimeCalculatorActivity a = start(false);
        // 1 Wh / 1 W x 99.99 % = 59.994 min: still 0 h 59 min.
        type(a, R.id.et_energy, "1");
        type(a, R.id.et_power, "1");
        type(a, R.id.et_efficiency, "99.99");
        calculate(a);
        assertEquals("0 h 59 min", text(a, R.id.tv_result));
    }
}

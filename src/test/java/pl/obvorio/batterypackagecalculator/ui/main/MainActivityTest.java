/*
 * Drives MainActivity under Robolectric to check the pack calculator screen: which battery is
 * chosen at start, the values derived from the series and parallel counts, the count range kept by
 * the fields and seek bars, the intents its buttons and menu start, the reload after battery
 * changes, the promote dialog schedule, rate-library launch counting and the ad bar. Each test
 * builds a fresh activity through start(), often after writing preferences or App statics, then
 * edits views directly and reads TextViews back through text(). resetProcessState runs before
 * every test so state left by an earlier test cannot leak in.
 */
package pl.obvorio.batterypackagecalculator.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.Toolbar;
import org.robolectric.RuntimeEnvironment;

import hotchemi.android.rate.AppRate;

import java.lang.reflect.Field;

import model.Battery;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import pl.obvorio.batterypackagecalculator.App;
import pl.obvorio.batterypackagecalculator.R;
import pl.obvorio.batterypackagecalculator.ui.about.AboutActivity;
import pl.obvorio.batterypackagecalculator.ui.battery.BatteryActivity;
import pl.obvorio.batterypackagecalculator.ui.battery.BatteryEditActivity;
import pl.obvorio.batterypackagecalculator.ui.time.TimeCalculatorActivity;

import q2.g_2;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The activity's preference store; tests write the selected id, prompt schedule and counts
     * here before start() so the activity reads them while it is created.
     */
    private SharedPreferences settings;

    @Before
    public void resetProcessState() throws Exception {
        // App's statics and the rate library's singleton outlive one test in the same process.
        App.adConsent = 0;
        App.batteriesChanged = false;
        App.needsRecreate = false;
        App.currentBatteryId = 0;
        // The field is private, so reflection clears it; null is passed as the target because the
        // field is static. Without this a test would reuse the AppRate instance left by the
        // previous one.
        Field rate = AppRate.class.getDeclaredField("singleton");
        rate.setAccessible(true);
        rate.set(null, null);
        settings = App.AppCompanion.getPrefs().preferences;
    }

    /**
     * setup() runs create, start, post-create and resume and makes the window visible, so all
     * views, listeners and start-time dialogs exist on return.
     */
    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Only for TextView-based views; any other view type throws ClassCastException.
     */
    private static String text(View view) {
        return ((android.widget.TextView) view).getText().toString();
    }

    @Test
    public void startShowsFirstBatteryAndPack() {
        MainActivity a = start();
        assertEquals(a.getString(R.string.app_name), ((Toolbar) a.findViewById(4)).getTitle().toString());
        // '+CU01' comes first by code: CUSTOM, 3.6 V, 2200 mAh, 7 A, 42 g, price 1.
        assertEquals("CUSTOM +CU01", text(a.tvBatteryName));
        assertEquals("2200 mAh", text(a.cellCapacity));
        assertEquals("1", text(a.serialValue));
        assertEquals("1", text(a.parallelValue));
        assertEquals("3.6 V", text(a.voltage));
        assertEquals("2.2 Ah", text(a.capacity));
        // 3.6 V x 2.2 Ah = 7.92 Wh; the price per Wh is 1 / 7.92 = 0.1263, shown with three
        // decimals as 0.126.
        assertEquals("7.92 Wh", text(a.energy));
        assertEquals("7 A", text(a.discharge));
        assertEquals("1", text(a.items));
        assertEquals("42 g", text(a.weight));
        assertEquals(View.VISIBLE, a.priceContainer.getVisibility());
        assertEquals("1", text(a.price));
        assertEquals("0.126", text(a.priceWh));
    }

    @Test
    public void savedIdSelectsBatteryAndZeroPriceHidesPriceRows() {
        // Writing the saved id before start() makes the activity open on battery 2 instead of the
        // first by code, and that battery's zero price hides both price rows.
        settings.edit().putInt(App.AppCompanion.getPrefs().selectedBatteryId, 2).apply();
        MainActivity a = start();
        assertEquals("LG Chem LG18650MJ1", text(a.tvBatteryName));
        assertEquals(View.GONE, a.priceContainer.getVisibility());
        assertEquals(View.GONE, a.priceWhContainer.getVisibility());
    }

    @Test
    public void typedCountsDriveEveryPackValue() {
        MainActivity a = start();
        // Setting text fires the field's watcher at once, so every value below is already updated.
        // 4S 2P: 4 x 3.6 = 14.4 V, 2 x 2.2 = 4.4 Ah, 14.4 x 4.4 = 63.36 Wh, 2 x 7 = 14 A, 8 cells,
        // 8 x 42 = 336 g, 8 x price 1 = 8.
        a.serialValue.setText("4");
        a.parallelValue.setText("2");
        // Seek bar progress is zero-based, so progress 3 stands for count 4.
        assertEquals(4, a.serialSeekBar.getProgress() + 1);
        assertEquals("14.4 V", text(a.voltage));
        assertEquals("4.4 Ah", text(a.capacity));
        assertEquals("63.36 Wh", text(a.energy));
        assertEquals("14 A", text(a.discharge));
        assertEquals("8", text(a.items));
        assertEquals("336 g", text(a.weight));
        assertEquals("8", text(a.price));
    }

    @Test
    public void countsAreClampedAndRangeFollows() {
        MainActivity a = start();
        // 0 is raised to the minimum of 1 and written back into the field; an empty field stays
        // empty while the count keeps its last value.
        a.serialValue.setText("0");
        assertEquals("1", text(a.serialValue));
        assertEquals(1, a.seriesCount);
        a.serialValue.setText("");
        assertEquals("", text(a.serialValue));
        assertEquals(1, a.seriesCount);
        // Range: 50 leaves 30-70 % of 40 and doubles, 60 stays inside 100, 80 doubles again.
        a.serialValue.setText("50");
        assertEquals("100", text(a.serialValueMax));
        // The seek bar max is the range minus one because progress starts at 0.
        assertEquals(99, a.serialSeekBar.getMax());
        a.serialValue.setText("60");
        assertEquals("100", text(a.serialValueMax));
        a.serialValue.setText("80");
        assertEquals("160", text(a.serialValueMax));
        a.serialValue.setText("5");
        assertEquals("40", text(a.serialValueMax));
        // Called directly: a count of 6000 against a range of 100 yields 9999, the same cap typed
        // input gets.
        assertEquals(9999, MainActivity.adjustCount(a, 6000, 100));
        // The field holds four digits, so 9999 is the most that can be typed.
        a.parallelValue.setText("99999");
        assertEquals(9999, a.parallelCount);
    }

    @Test
    public void dragsSetCountsOnlyWhileTracking() {
        MainActivity a = start();
        SeekBar.OnSeekBarChangeListener serial = shadowOf(a.serialSeekBar).getOnSeekBarChangeListener();
        // A programmatic progress change outside a touch is ignored, so the count stays 1.
        a.serialSeekBar.setProgress(9);
        assertEquals(1, a.seriesCount);
        // Between start and stop of tracking, progress 5 becomes count 6, and 6 x 3.6 V = 21.6 V.
        serial.onStartTrackingTouch(a.serialSeekBar);
        a.serialSeekBar.setProgress(5);
        serial.onStopTrackingTouch(a.serialSeekBar);
        assertEquals(6, a.seriesCount);
        assertEquals("6", text(a.serialValue));
        assertEquals("21.6 V", text(a.voltage));

        SeekBar.OnSeekBarChangeListener parallel = shadowOf(a.parallelSeekBar).getOnSeekBarChangeListener();
        parallel.onStartTrackingTouch(a.parallelSeekBar);
        // Parallel progress 2 means 3 in parallel; 6 in series x 3 in parallel = 18 cells.
        a.parallelSeekBar.setProgress(2);
        parallel.onStopTrackingTouch(a.parallelSeekBar);
        assertEquals(3, a.parallelCount);
        assertEquals("18", text(a.items));
    }

    @Test
    public void shareSendsPackSummary() {
        MainActivity a = start();
        a.serialValue.setText("4");
        a.btShare.performClick();
        // Share goes through a chooser, so the ACTION_SEND intent is read from the chooser's
        // EXTRA_INTENT; its text names the battery, the 4S 1P layout and 14.4 V.
        Intent chooser = shadowOf(a).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String summary = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(summary, summary.contains("CUSTOM +CU01") && summary.contains("4S 1P") && summary.contains("14.4 V"));
    }

    @Test
    public void calculatorAndEditStartWithPackData() {
        MainActivity a = start();
        a.serialValue.setText("4");
        a.btShowCalculator.performClick();
        Intent calc = shadowOf(a).getNextStartedActivity();
        assertEquals(TimeCalculatorActivity.class.getName(), calc.getComponent().getClassName());
        // These are the extra keys TimeCalculatorActivity reads; energy 31.68 = 14.4 V x 2.2 Ah,
        // sent as doubles.
        assertEquals(14.4, calc.getDoubleExtra("voltage", 0), 0.001);
        assertEquals(2.2, calc.getDoubleExtra("capacity", 0), 0.001);
        assertEquals(31.68, calc.getDoubleExtra("energy", 0), 0.01);

        a.btBatteryEdit.performClick();
        Intent edit = shadowOf(a).getNextStartedActivity();
        assertEquals(BatteryEditActivity.class.getName(), edit.getComponent().getClassName());
        // The battery comes back as a Parcelable and is compared by id only.
        assertEquals(a.currentBattery.id, ((Battery) edit.getParcelableExtra("battery")).id);
        assertEquals(-1, edit.getIntExtra("position", 0));
    }

    @Test
    public void menuOpensBatteriesAndAbout() {
        MainActivity a = start();
        // onCreateOptionsMenu fills a RoboMenu so the titles can be read; clickMenuItem then
        // routes ids 1 and 2 through the activity's own item handling.
        Menu menu = new RoboMenu(a);
        a.onCreateOptionsMenu(menu);
        assertEquals(a.getString(R.string.batteries), menu.findItem(1).getTitle().toString());
        assertEquals(a.getString(R.string.menu_about), menu.findItem(2).getTitle().toString());
        shadowOf(a).clickMenuItem(1);
        assertEquals(BatteryActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        shadowOf(a).clickMenuItem(2);
        assertEquals(AboutActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void resumeAfterDeleteReloadsAndKeepsSavedSelection() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Set after setup() so only the resume sees them: with batteriesChanged set, resume
        // reloads and selects battery 2, then clears the flag.
        App.currentBatteryId = 2;
        App.batteriesChanged = true;
        controller.pause().resume();
        assertEquals("LG Chem LG18650MJ1", text(controller.get().tvBatteryName));
        assertFalse(App.batteriesChanged);
    }

    @Test
    public void promoteDialogFollowsScheduleAndButtons() {
        String next = App.AppCompanion.getPrefs().nextPromptKey;
        String count = App.AppCompanion.getPrefs().promptCountKey;
        // Seconds, the unit the next-prompt time is stored in; the 5 s slack covers the time
        // between this read and the activity's write.
        long now = System.currentTimeMillis() / 1000;
        start();
        // A first start only schedules: 604800 s is seven days ahead, and no dialog is shown.
        assertTrue(settings.getLong(next, 0) >= now + 604800 - 5);
        assertNull(ShadowDialog.getLatestDialog());

        // A next time of 1 lies in the past, so this start shows the dialog, raises the prompt
        // count to 1 and reschedules it ten days (864000 s) ahead.
        settings.edit().putLong(next, 1).apply();
        MainActivity a = start();
        Dialog promote = ShadowDialog.getLatestDialog();
        assertTrue(promote.isShowing());
        assertEquals(1, settings.getInt(count, 0));
        assertTrue(settings.getLong(next, 0) >= now + 864000 - 5);
        promote.findViewById(R.id.tvClose).performClick();
        assertFalse(promote.isShowing());

        settings.edit().putLong(next, 1).apply();
        a = start();
        promote = ShadowDialog.getLatestDialog();
        // The store button also dismisses the dialog and starts an ACTION_VIEW intent.
        promote.findViewById(R.id.btGoToGP).performClick();
        assertFalse(promote.isShowing());
        assertEquals(Intent.ACTION_VIEW, shadowOf(a).getNextStartedActivity().getAction());

        // The third showing is the last one.
        settings.edit().putLong(next, 1).putInt(count, 3).apply();
        a = start();
        // With the count at 3, nothing is shown even though the time is due, so myDialog stays
        // null.
        assertNull(a.myDialog);
    }

    @Test
    public void startsCountRateLaunchesExceptPromoteStarts() {
        // The rate library keeps its own preferences file; its launch counter is read straight
        // from there.
        SharedPreferences rate = RuntimeEnvironment.getApplication()
                .getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE);
        start();
        start();
        // Each plain start counts one launch.
        assertEquals(2, rate.getInt("android_rate_launch_times", 0));
        settings.edit().putLong(App.AppCompanion.getPrefs().nextPromptKey, 1).apply();
        // A start that shows the promote dialog does not count, so the total stays 2.
        start();
        assertEquals(2, rate.getInt("android_rate_launch_times", 0));
    }

    @Test
    public void adsLoadEmptyBannerOrAskConsentFirst() {
        MainActivity a = start();
        // With adConsent 0 a g_2 view is added to the bar at once.
        LinearLayout bar = a.findViewById(31);
        assertTrue(bar.getChildAt(0) instanceof g_2);

        // Consent -1 makes the start ask first: the bar stays empty while the consent dialog is
        // open.
        App.adConsent = -1;
        a = start();
        bar = a.findViewById(31);
        assertEquals(0, bar.getChildCount());
        AlertDialog consent = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(consent);
        consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles the main looper so any work the click posted has run before the consent value and
        // the bar are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, App.adConsent);
        assertTrue(bar.getChildAt(0) instanceof g_2);
    }
}

/*
 * Drives BatteryEditActivity in add mode (no battery extra) and in edit mode (a battery plus its
 * list position). It checks number formatting, the required-field check, the colour picker, the
 * spec PDF link, and what is stored and returned. The editor reads the number-format setting from
 * the app preferences and keeps parsed values in public fields such as voltage and weight, which
 * the tests read directly. Stored results are checked against the real database through
 * AllBatteriesQuery. The editor's statics codeLocked and lockedCode are set anew on every start,
 * and the App statics are reset before each test.
 */
package pl.obvorio.batterypackagecalculator.ui.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import battery.db.AllBatteriesQuery;
import data.BatteryRepository;
import model.Battery;
import pl.obvorio.batterypackagecalculator.App;
import pl.obvorio.batterypackagecalculator.R;
import pl.obvorio.batterypackagecalculator.ui.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class BatteryEditActivityTest {

    @Before
    public void setUp() {
        App.batteriesChanged = false;
        App.currentBatteryId = 0;
    }

    /** Sets the number-format setting: 1 comma, 2 dot. */
    private static void separator(int mode) {
        // commit writes at once, so the editor sees the setting when it is built right after.
        App.AppCompanion.getPrefs().preferences.edit().putInt("numberFormat", mode).commit();
    }

    private List<Battery> rows() {
        return BatteryRepository.from(RuntimeEnvironment.getApplication()).query(AllBatteriesQuery.INSTANCE);
    }

    private Battery row(String code) {
        // A linear search over all rows; returns null when no row has that code.
        for (Battery b : rows()) {
            if (b.code.equals(code)) return b;
        }
        return null;
    }

    private static BatteryEditActivity start(Battery battery, int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BatteryEditActivity.class);
        if (battery != null) {
            // The position is sent only together with a battery; without the battery extra the
            // editor starts in add mode.
            intent.putExtra("battery", battery);
            intent.putExtra("position", position);
        }
        return Robolectric.buildActivity(BatteryEditActivity.class, intent).setup().get();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static ArrayList<View> shown(Activity a, int stringId) {
        ArrayList<View> found = new ArrayList<>();
        // Collects every view in the window whose text contains the string, so an empty list means
        // that text is not on screen.
        a.getWindow().getDecorView().findViewsWithText(found, a.getString(stringId), View.FIND_VIEWS_WITH_TEXT);
        return found;
    }

    private static int swatch(Activity a) {
        return ((ColorDrawable) a.findViewById(27).getBackground()).getColor();
    }

    /** Fills the required fields (code 16, voltage 18, capacity 19, discharge 20, weight 21). */
    private static void fillRequired(Activity a, String code) {
        type(a, 16, code);
        type(a, 18, "3.6");
        type(a, 19, "3000");
        type(a, 20, "20");
        type(a, 21, "45");
    }

    @Test
    public void addInsertsBatteryAndReturnsName() {
        BatteryEditActivity a = start(null, 0);
        assertEquals(a.getString(R.string.battery_add), ((Toolbar) a.findViewById(4)).getTitle().toString());
        assertEquals("", text(a, 16));
        // A new battery starts with this default swatch colour.
        assertEquals(Color.parseColor("#FFBBBBBB"), swatch(a));
        fillRequired(a, "TEST-1");
        // View 30 saves; a valid form finishes the activity with RESULT_OK.
        a.findViewById(30).performClick();

        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        Intent result = shadowOf(a).getResultIntent();
        // An add result carries no "update" type, only the name of the new battery.
        assertNotEquals("update", result.getStringExtra("type"));
        assertEquals("TEST-1", result.getStringExtra("name"));
        Battery saved = row("TEST-1");
        assertEquals(3.6f, saved.voltage, 0.0001f);
        assertEquals(3000, saved.capacity);
        // The colour is stored as eight uppercase hex digits without '#', and a user-added battery
        // gets pdf 0.
        assertEquals("FFBBBBBB", saved.color);
        assertEquals(0, saved.pdf);
    }

    @Test
    public void editShowsValuesWithCommaAndUpdatesRow() {
        // Comma mode: voltage 3.65 shows as "3,65", and view 22 (chargingSc) shows three decimals,
        // "1,700".
        separator(1);
        Battery mj1 = row("LG18650MJ1");
        BatteryEditActivity a = start(mj1, 5);
        assertFalse(BatteryEditActivity.codeLocked);
        assertEquals("LG18650MJ1", ((Toolbar) a.findViewById(4)).getTitle().toString());
        assertEquals("3,65", text(a, 18));
        assertEquals("3500", text(a, 19));
        assertEquals("1,700", text(a, 22));
        // This battery has no spec, so no PDF button is shown.
        assertTrue(shown(a, R.string.download_pdf_spec).isEmpty());

        type(a, 17, "Other");
        a.findViewById(30).performClick();
        Intent result = shadowOf(a).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("update", result.getStringExtra("type"));
        // The position comes back unchanged, so the list can replace the right row.
        assertEquals(5, result.getIntExtra("position", -1));
        assertEquals("Other", ((Battery) result.getParcelableExtra("battery")).brand);
        Battery saved = row("LG18650MJ1");
        // An update keeps the row's id.
        assertEquals(mj1.id, saved.id);
        assertEquals("Other", saved.brand);
        assertEquals(3.65f, saved.voltage, 0.0001f);
    }

    @Test
    public void lockedCodeOpensItsSpecAndAddModeUnlocks() {
        // A battery with a spec locks its code and stores it in lockedCode.
        BatteryEditActivity a = start(row("ICR18650HE2"), 0);
        assertTrue(BatteryEditActivity.codeLocked);
        assertEquals("ICR18650HE2", BatteryEditActivity.lockedCode);
        // The code field is changed, yet the link still uses the locked code, as the browser
        // intent shows.
        type(a, 16, "RENAMED");
        ArrayList<View> pdf = shown(a, R.string.download_pdf_spec);
        assertEquals(1, pdf.size());
        pdf.get(0).performClick();
        Intent browser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString().contains("ICR18650HE2"));

        // A battery without a spec (pdf 0) opened next in edit mode shows no PDF button.
        BatteryEditActivity plain = start(row("US18650VTC4"), 1);
        assertFalse(BatteryEditActivity.codeLocked);
        assertTrue(shown(plain, R.string.download_pdf_spec).isEmpty());

        // Add mode clears the lock left over in the statics from the previous start.
        BatteryEditActivity add = start(null, 0);
        assertFalse(BatteryEditActivity.codeLocked);
        assertTrue(shown(add, R.string.download_pdf_spec).isEmpty());
    }

    @Test
    public void commaModeTakesBothSeparatorsInEveryDecimalField() {
        separator(1);
        BatteryEditActivity a = start(null, 0);
        // Views in the order voltage, discharge, weight, price, chargingSc and chargingSt, matched
        // one to one with the fields read below.
        int[] ids = {18, 20, 21, 28, 22, 23};
        for (int i = 0; i < ids.length; i++) {
            // For example, index 3 is view 28: "4.5" typed with a dot shows as "4,5" and reads as
            // price 4.5.
            type(a, ids[i], (i + 1) + ".5");
            assertEquals((i + 1) + ",5", text(a, ids[i]));
        }
        double[] read = {a.voltage, a.discharge, a.weight, a.price, a.chargingSc, a.chargingSt};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(i + 1.5, read[i], 1e-9);
        }
        // A comma typed directly is parsed too.
        type(a, 18, "2,25");
        assertEquals(2.25, a.voltage, 1e-9);
        // Text that is no number reads as 0, so the required-field check catches it.
        type(a, 18, ",");
        assertEquals(0, a.voltage, 0);
    }

    @Test
    public void dotModeTurnsCommaIntoDotAndCapacityKeepsSevenDigits() {
        separator(2);
        BatteryEditActivity a = start(null, 0);
        // In dot mode a typed comma is turned into a dot and parsed.
        type(a, 21, "45,5");
        assertEquals("45.5", text(a, 21));
        assertEquals(45.5, a.weight, 1e-9);
        type(a, 19, "123456789");
        // Capacity keeps only the first seven digits, so "123456789" becomes "1234567".
        assertEquals("1234567", text(a, 19));
    }

    @Test
    public void eachEmptyOrZeroRequiredFieldBlocksSave() {
        BatteryEditActivity a = start(null, 0);
        int count = rows().size();
        // Each pair is a field id and a bad value; for the number fields zero counts as missing,
        // just like empty.
        String[][] bad = {{"16", ""}, {"18", ""}, {"18", "0"}, {"19", ""}, {"19", "0"},
                {"20", ""}, {"20", "0"}, {"21", ""}, {"21", "0"}};
        for (String[] field : bad) {
            // Every round refills all the fields, so exactly one field is bad each time.
            fillRequired(a, "BAD");
            type(a, Integer.parseInt(field[0]), field[1]);
            a.findViewById(30).performClick();
            assertFalse("field " + field[0] + " '" + field[1] + "'", a.isFinishing());
        }
        // The error appears through posted work, which idle runs before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shown(a, R.string.form_error).isEmpty());
        // No rejected save may add a row.
        assertEquals(count, rows().size());
    }

    @Test
    public void colourPickerOkSetsSwatchAndSavedColourCancelKeepsBoth() {
        BatteryEditActivity a = start(null, 0);
        a.findViewById(27).performClick();
        // Cancel leaves both colorValue and the swatch at the default.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.parseColor("#FFBBBBBB"), a.colorValue);
        assertEquals(Color.parseColor("#FFBBBBBB"), swatch(a));

        // The picker opens at the current colour; OK hands that colour back.
        a.colorValue = Color.RED;
        a.findViewById(27).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.RED, swatch(a));
        fillRequired(a, "RED-1");
        a.findViewById(30).performClick();
        // Red is stored as "FFFF0000".
        assertEquals("FFFF0000", row("RED-1").color);
    }

    @Test
    public void backArrowLeavesWithoutSaving() {
        BatteryEditActivity a = start(row("LG18650MJ1"), 1);
        type(a, 17, "Other");
        Toolbar toolbar = (Toolbar) a.findViewById(4);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        assertTrue(a.isFinishing());
        // The back arrow cancels, and the database keeps the old brand.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
        assertEquals("LG Chem", row("LG18650MJ1").brand);
    }

    @Test
    public void saveFromMainScreenShowsOnReturn() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // View 46 on the main screen opens the editor; its intent is fed straight into a new
        // editor build.
        main.get().findViewById(46).performClick();
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        BatteryEditActivity a = Robolectric.buildActivity(BatteryEditActivity.class, intent).setup().get();
        type(a, 17, "Renamed");
        a.findViewById(30).performClick();
        // Pausing and resuming the main screen makes it read the saved battery again, so view 61
        // begins with the new brand.
        main.pause().resume();
        assertTrue(text(main.get(), 61).startsWith("Renamed "));
    }
}

/*
 * Robolectric tests of the battery picker opened from the main screen: its capacity and discharge
 * range spinners, the text search, the count label and list, and what picking or closing does.
 * Each test builds a MainActivity, taps the battery box, drives the dialog's widgets, and runs the
 * main looper so posted work settles. It then checks the activity's lists, its current battery and
 * the saved preference.
 */
package app.battery.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import model.Battery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pl.obvorio.batterypackagecalculator.App;
import pl.obvorio.batterypackagecalculator.ui.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class BatteryPickerTest {

    private MainActivity activity;

    private static void idle() {
        // Runs main-looper work due within the next 100 ms, so posted or briefly delayed updates
        // land before the views are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Taps the main screen's battery box (id 65); returns the picker the tap built. */
    private BatteryDialogViews open() {
        activity.findViewById(65).performClick();
        idle();
        // The picker's views are reached through the adapter's click handler, which holds them in
        // dialogDelegate.
        return ((BatteryItemClickHandler) activity.bAdapter.onItemClick).dialogDelegate.getValue();
    }

    private BatteryDialogViews start() {
        // setup() drives the activity through create, start and resume before the picker is
        // opened.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return open();
    }

    private static List<String> labels(SpinnerAdapter adapter) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) out.add(String.valueOf(adapter.getItem(i)));
        return out;
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private List<String> shownCodes() {
        List<String> out = new ArrayList<>();
        for (Battery b : activity.bAdapter.items) out.add(b.code);
        return out;
    }

    private void clickRow(BatteryDialogViews v, int position) {
        idle();
        // The first idle lets the recycler bind its rows, since findViewHolderForAdapterPosition
        // returns null for an unbound row; the second lets the click's work finish.
        v.batteryRecycler.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    @Test
    public void openShowsRangesCountAndAllBatteries() {
        BatteryDialogViews v = start();
        assertTrue(v.dialog.isShowing());
        // Index 0, "---", means no filter; the other four are range buckets.
        assertEquals(Arrays.asList("---", "< 2", "2-3", "3-4", "> 4"), labels(v.spinnerCapacity.getAdapter()));
        assertEquals(Arrays.asList("---", "< 10", "10-21", "21-31", "> 31"), labels(v.spinnerDischarge.getAdapter()));
        int all = activity.batteries.size();
        // At least two batteries are needed, so a filtered list can be told apart from the full
        // one.
        assertTrue(all > 1);
        assertEquals(String.valueOf(all), text(v.filteredCnt));
        assertEquals(all, v.batteryRecycler.getAdapter().getItemCount());
        // First row: brand and code, capacity in Ah, discharge, colour.
        Battery first = activity.batteries.get(0);
        ItemAdapter.ItemViewHolder row = (ItemAdapter.ItemViewHolder) v.batteryRecycler.findViewHolderForAdapterPosition(0);
        assertEquals(first.brand + " " + first.code, text(row.nameView));
        // Capacity is shown in thousands through the activity's NumberFormat, so 3500 appears as
        // 3.5 with a point decimal.
        assertEquals(activity.nf.format(first.capacity / 1000.0), text(row.capacityView));
        assertEquals(activity.nf.format(first.discharge), text(row.dischargeView));
        // The colour box is a ColorDrawable of the stored hex with '#' added.
        assertEquals(Color.parseColor("#" + first.color), ((ColorDrawable) row.colorView.getBackground()).getColor());
    }

    @Test
    public void searchAndRangesFilterTogetherAndCountFollows() {
        BatteryDialogViews v = start();
        // The search matches brand or code regardless of case, as the lowercase check in the loop
        // shows.
        v.searchBattery.setText("SAMSUNG");
        // Position 3 is the 3-4 bucket, checked below as capacity 3000 up to 3999.
        v.spinnerCapacity.setSelection(3);
        idle();
        // Position 2 is 10-21: discharge from 10 inclusive to under 21.
        v.spinnerDischarge.setSelection(2);
        idle();
        // Guards against an empty list, where the loop would check nothing.
        assertFalse(activity.filteredBatteries.isEmpty());
        for (Battery b : activity.filteredBatteries) {
            assertTrue(b.brand.toLowerCase().contains("samsung") || b.code.toLowerCase().contains("samsung"));
            assertTrue(b.capacity >= 3000 && b.capacity < 4000);
            assertTrue(b.discharge >= 10 && b.discharge < 21);
        }
        assertEquals(String.valueOf(activity.filteredBatteries.size()), text(v.filteredCnt));
        assertEquals(activity.filteredBatteries.size(), v.batteryRecycler.getAdapter().getItemCount());
        // Clearing the text keeps both ranges.
        v.searchBattery.setText("");
        for (Battery b : activity.filteredBatteries) assertTrue(b.capacity >= 3000 && b.capacity < 4000 && b.discharge >= 10 && b.discharge < 21);
    }

    @Test
    public void pickedFilteredRowBecomesCurrentIsSavedAndClosesPicker() {
        BatteryDialogViews v = start();
        // Position 4 is "> 4", capacity 4000 and up.
        v.spinnerCapacity.setSelection(4);
        idle();
        // Row 1 of the filtered list differs from row 1 of the full list, so the click below
        // proves that positions refer to the filtered list.
        Battery wanted = activity.filteredBatteries.get(1);
        assertFalse(wanted == activity.batteries.get(1));
        clickRow(v, 1);
        assertSame(wanted, activity.currentBattery);
        // Id 61 is the main screen's label for the chosen battery, showing brand and code.
        assertEquals(wanted.brand + " " + wanted.code, text((TextView) activity.findViewById(61)));
        assertFalse(v.dialog.isShowing());
        // Read back with 0 as the default, the stored value for "none chosen".
        assertEquals(wanted.id, App.AppCompanion.getPrefs().preferences.getInt(App.AppCompanion.getPrefs().selectedBatteryId, 0));
        // The next start selects it.
        assertEquals(wanted.id, Robolectric.buildActivity(MainActivity.class).setup().get().currentBattery.id);
    }

    @Test
    public void closeIconChangesNothing() {
        BatteryDialogViews v = start();
        Battery before = activity.currentBattery;
        // A search is typed first, so the last check shows that reopening resets the filter.
        v.searchBattery.setText("x");
        // The close icon dismisses the dialog without picking.
        v.imClose.performClick();
        idle();
        assertFalse(v.dialog.isShowing());
        assertSame(before, activity.currentBattery);
        // The next open lists every battery again.
        assertEquals(String.valueOf(activity.batteries.size()), text(open().filteredCnt));
    }

    @Test
    public void rangeBucketsSplitAtTheirEdges() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The list is replaced before open, so the picker works on six known batteries.
        activity.batteries = new ArrayList<>();
        // Each pair sits just below or on a bucket edge: 2999 and 20.9 fall in the second bucket,
        // 3000 and 21 in the third.
        int[] capacities = {1999, 2000, 2999, 3000, 3999, 4000};
        float[] discharges = {9.9f, 10f, 20.9f, 21f, 30.9f, 31f};
        for (int i = 0; i < 6; i++) {
            activity.batteries.add(new Battery(i + 1, "c" + i, "b", 3.6f, capacities[i], discharges[i], 45f, 0f, 0f, "", "", "", "FF0000", 0, 0f));
        }
        BatteryDialogViews v = open();
        // Lower edges count as inside and upper edges as outside, so 2000 goes to 2-3, 4000 to ">
        // 4", and 1999 stays in "< 2".
        String[][] expected = {{"c0"}, {"c1", "c2"}, {"c3", "c4"}, {"c5"}};
        for (int i = 1; i <= 4; i++) {
            v.spinnerCapacity.setSelection(i);
            idle();
            assertEquals("capacity " + i, Arrays.asList(expected[i - 1]), shownCodes());
        }
        // Capacity must return to "---", or the last capacity bucket would also limit the
        // discharge checks.
        v.spinnerCapacity.setSelection(0);
        idle();
        // Each battery's discharge lies in the same bucket as its capacity, so the same expected
        // codes apply.
        for (int i = 1; i <= 4; i++) {
            v.spinnerDischarge.setSelection(i);
            idle();
            assertEquals("discharge " + i, Arrays.asList(expected[i - 1]), shownCodes());
        }
    }
}

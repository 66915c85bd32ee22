/*
 * Drives BatteryActivity's list against the real seeded database. It covers the toolbar and first
 * row, search by code or brand, swipe-to-delete with undo from the snackbar, the locked first row,
 * and results returned from BatteryEditActivity for add and update. The activity keeps its filter
 * in the static searchQuery and reports deletions through the static App.batteriesChanged, so both
 * are reset before each build. RecyclerView holders exist only after a measure and layout pass,
 * which holder() performs. Snackbars appear through main-looper work, so idle() advances time
 * before they are read.
 */
package pl.obvorio.batterypackagecalculator.ui.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;

import app.battery.listener.SwipeToDeleteCallback;
import battery.db.PagedFilteredBatteryQuery;
import data.BatteryRepository;
import model.Battery;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import pl.obvorio.batterypackagecalculator.App;
import pl.obvorio.batterypackagecalculator.R;

@RunWith(RobolectricTestRunner.class)
public class BatteryActivityTest {
    /**
     * The number of seed rows; the unfiltered list must show all of them.
     */
    private static final int ALL = 73;
    private BatteryActivity activity;

    @Before
    public void start() {
        // Both are static and outlive an activity.
        BatteryActivity.searchQuery = "";
        App.batteriesChanged = false;
        activity = Robolectric.buildActivity(BatteryActivity.class).setup().get();
    }

    private static void idle() {
        // Advances the main looper by half a second, so posted work and short animations such as
        // the snackbar's can finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** The list's holder at pos, laid out in a fixed window around it. */
    private RecyclerView.ViewHolder holder(int pos) {
        RecyclerView list = activity.batteryRecyclerView;
        // scrollToPosition alone changes nothing until a layout pass, so a fixed 480 by 800
        // measure and layout follow. A holder for a far position exists only after that pass.
        list.scrollToPosition(pos);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(pos);
    }

    /** The snackbar last added to the coordinator (id 1). */
    private View snackbar() {
        idle();
        ViewGroup coordinator = activity.findViewById(1);
        // The newest snackbar is the coordinator's last child, so it is taken from the end.
        return coordinator.getChildAt(coordinator.getChildCount() - 1);
    }

    private String snackText() {
        return ((TextView) snackbar().findViewById(R.id.snackbar_text)).getText().toString();
    }

    private int stored() {
        // A window of 300 covers every row while the static filter still applies, so this counts
        // the stored rows that match the current search.
        return ((ArrayList<?>) BatteryRepository.from(activity).query(new PagedFilteredBatteryQuery(0, 300))).size();
    }

    private void search(String text) {
        // Setting the text alone changes the list in these tests, so the activity filters as the
        // text changes.
        activity.searchEd.setText(text);
    }

    private ShadowActivity.IntentForResult openEditor(View view) {
        view.performClick();
        // The editor is started for a result, so its intent and request code come from the
        // shadow's record of that start.
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    @Test
    public void listShowsEveryBatteryUnderToolbarWithBackArrow() {
        Toolbar toolbar = activity.findViewById(4);
        assertEquals("Batteries", toolbar.getTitle().toString());
        assertEquals(ALL, activity.batteryAdapter.getItemCount());
        assertEquals(View.VISIBLE, activity.batteryRecyclerView.getVisibility());
        assertEquals(View.GONE, activity.vNoResults.getVisibility());

        View row = holder(0).itemView;
        // Views 101, 103 and 104 are parts of a row; the first row shows its code and brand joined
        // by a space.
        assertEquals("+CU01 CUSTOM", ((TextView) row.findViewById(101)).getText().toString());
        assertFalse(((TextView) row.findViewById(104)).getText().toString().isEmpty());
        assertEquals(0xFF333333, ((ColorDrawable) row.findViewById(103).getBackground()).getColor());

        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // Clicking the navigation ImageButton must finish the activity.
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void searchFiltersByCodeOrBrandAndClearFilterShowsAll() {
        search("Sony");
        assertEquals("Sony", BatteryActivity.searchQuery);
        // "Sony" matches six rows by brand, and "LG18650" matches three by code.
        assertEquals(6, activity.batteryList.size());
        search("LG18650");
        assertEquals(3, activity.batteryList.size());

        search("zzz");
        // With no match, the list is hidden and the empty-state view and the clear-filter button
        // are shown.
        assertEquals(View.GONE, activity.batteryRecyclerView.getVisibility());
        assertEquals(View.VISIBLE, activity.vNoResults.getVisibility());
        assertEquals(View.VISIBLE, activity.buttonCleanFilter.getVisibility());
        activity.buttonCleanFilter.performClick();
        assertEquals("", BatteryActivity.searchQuery);
        assertEquals("", activity.searchEd.getText().toString());
        assertEquals(ALL, activity.batteryList.size());
        assertEquals(View.VISIBLE, activity.batteryRecyclerView.getVisibility());

        // The keyboard's search key alone stores the text and reloads.
        search("Panasonic");
        // Wiping both the static query and the loaded list means only the editor action can bring
        // them back, here to seven Panasonic rows.
        BatteryActivity.searchQuery = "";
        activity.batteryList.clear();
        activity.searchEd.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("Panasonic", BatteryActivity.searchQuery);
        assertEquals(7, activity.batteryList.size());
    }

    @Test
    public void swipeDeletesAndUndoRestoresAtFirstAndLastPlace() {
        search("Sony");
        // The icon is null here, and this test calls only onSwiped.
        SwipeToDeleteCallback swipe = new SwipeToDeleteCallback(activity, null, new ColorDrawable());
        // 0 and 5 are the first and last of the six Sony rows, so undo is checked at both ends of
        // the list.
        for (int pos : new int[] {0, 5}) {
            Battery gone = activity.batteryList.get(pos);
            // A swipe removes the battery from the list and from the database at once, and sets
            // App.batteriesChanged.
            swipe.onSwiped(holder(pos), ItemTouchHelper.LEFT);
            assertEquals(5, activity.batteryList.size());
            assertEquals(5, stored());
            assertTrue(App.batteriesChanged);
            assertEquals("Battery deleted", snackText());

            // The undo action puts the battery back, and idle lets the reinsert finish before the
            // list is read.
            snackbar().findViewById(R.id.snackbar_action).performClick();
            idle();
            Battery back = activity.batteryList.get(pos);
            assertEquals(gone.code, back.code);
            // The same battery comes back with the id the database gave it.
            assertTrue(((ArrayList<Battery>) BatteryRepository.from(activity).query(new PagedFilteredBatteryQuery(0, 300)))
                    .stream().anyMatch(b -> b.id == back.id && b.code.equals(gone.code)));
            // The adapter count is checked as well as the list size, so the adapter must also know
            // the row is back.
            assertEquals(6, activity.batteryAdapter.getItemCount());
            assertEquals(6, stored());
        }
    }

    @Test
    public void onlyRowWithIdOneIsLockedAndSwipeDrawsRedBehindRow() {
        ColorDrawable red = new ColorDrawable(0xFFFF0000);
        SwipeToDeleteCallback swipe = new SwipeToDeleteCallback(activity, activity.getDrawable(R.drawable.ic_delete), red);
        RecyclerView list = activity.batteryRecyclerView;
        // Zero movement flags lock row 0, the row with id 1, against any swipe; other rows may
        // swipe left or right.
        assertEquals(0, swipe.getMovementFlags(list, holder(0)));
        assertEquals(ItemTouchHelper.Callback.makeMovementFlags(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT),
                swipe.getMovementFlags(list, holder(1)));

        View row = holder(1).itemView;
        // A swipe of 100 to the right: the red background must end 120 pixels right of the row's
        // left edge, 20 beyond the distance swiped.
        swipe.onChildDraw(new android.graphics.Canvas(), list, holder(1), 100f, 0f,
                ItemTouchHelper.ACTION_STATE_SWIPE, true);
        assertEquals(row.getLeft() + 120, red.getBounds().right);
        // A swipe to the left mirrors this from the row's right edge, so the background starts 120
        // pixels left of it.
        swipe.onChildDraw(new android.graphics.Canvas(), list, holder(1), -100f, 0f,
                ItemTouchHelper.ACTION_STATE_SWIPE, true);
        assertEquals(row.getRight() - 120, red.getBounds().left);
    }

    @Test
    public void addButtonOpensEditorAndItsResultReloadsAllWithSnackbar() {
        ShadowActivity.IntentForResult started = openEditor(activity.findViewById(6));
        assertEquals(BatteryEditActivity.class.getName(), started.intent.getComponent().getClassName());
        // The add button uses request code 1 and sends no battery extra.
        assertEquals(1, started.requestCode);
        assertFalse(started.intent.hasExtra("battery"));

        search("Sony");
        // An add result clears any filter and reloads every row, so the new battery is visible
        // whatever the search was.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
                new Intent().putExtra("type", "add").putExtra("name", "NEW1"));
        assertEquals("", BatteryActivity.searchQuery);
        assertEquals("", activity.searchEd.getText().toString());
        assertEquals(ALL, activity.batteryList.size());
        assertEquals("Battery added: NEW1", snackText());
    }

    @Test
    public void rowTapOpensEditorAndItsResultReplacesRow() {
        Battery tapped = activity.batteryList.get(2);
        ShadowActivity.IntentForResult started = openEditor(holder(2).itemView);
        // The tapped position and a parcelled copy of its battery go to the editor, so the result
        // can say which row to replace.
        assertEquals(2, started.intent.getIntExtra("position", -1));
        assertEquals(tapped.code, ((Battery) started.intent.getParcelableExtra("battery")).code);

        Battery edited = copy(tapped, tapped.code, "Other brand");
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, updated(2, edited));
        // The returned battery takes position 2, and the snackbar names the tapped battery's code.
        assertEquals(edited, activity.batteryList.get(2));
        assertEquals("Battery changed: " + tapped.code, snackText());
    }

    @Test
    public void editUnderFilterClearsItOnlyWhenCodeOrBrandChanged() {
        search("Sony");
        Battery first = activity.batteryList.get(0);
        ShadowActivity.IntentForResult started = openEditor(holder(0).itemView);
        // Only the price changes here, so the filter stays and the row is replaced where it is.
        Battery samePrice = copy(first, first.code, first.brand);
        samePrice.price = 9f;
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, updated(0, samePrice));
        assertEquals("Sony", BatteryActivity.searchQuery);
        assertEquals(samePrice, activity.batteryList.get(0));

        started = openEditor(holder(0).itemView);
        // A renamed code may no longer match the filter, so the filter is cleared and all 73 rows
        // reload.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
                updated(0, copy(first, "RENAMED", first.brand)));
        assertEquals("", BatteryActivity.searchQuery);
        assertEquals(ALL, activity.batteryList.size());
    }

    @Test
    public void cancelledResultWithoutDataChangesNothing() {
        ShadowActivity.IntentForResult started = openEditor(activity.findViewById(6));
        search("Sony");
        ViewGroup coordinator = activity.findViewById(1);
        int children = coordinator.getChildCount();
        // A cancelled result with no data keeps the filter and the six rows, and adds no snackbar
        // to the coordinator.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals("Sony", BatteryActivity.searchQuery);
        assertEquals(6, activity.batteryList.size());
        assertEquals(children, coordinator.getChildCount());
    }

    /**
     * Everything except code and brand is kept, including the id, so the copy still stands for the
     * same stored row.
     */
    private static Battery copy(Battery b, String code, String brand) {
        return new Battery(b.id, code, brand, b.voltage, b.capacity, b.discharge, b.weight, b.chargingSc,
                b.chargingSt, b.tempC, b.tempD, b.info, b.color, b.pdf, b.price);
    }

    private static Intent updated(int position, Battery battery) {
        // Uses the same extras the editor sends back after an update: type, position and battery.
        return new Intent().putExtra("type", "update").putExtra("position", position).putExtra("battery", battery);
    }
}

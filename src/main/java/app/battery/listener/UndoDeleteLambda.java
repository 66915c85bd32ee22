/*
 * Undo action for a swipe deletion, run from the Snackbar that SwipeToDeleteCallback shows,
 * through DelegatingClickListener. It writes recentlyDeletedBattery back to the database and puts
 * it back into the activity's list at recentlyDeletedPosition. It then tells the adapter and marks
 * the undo as done.
 */
package app.battery.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import data.BatteryRepository;
import battery.db.BatteryInserter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import model.Battery;
import pl.obvorio.batterypackagecalculator.ui.battery.BatteryActivity;

public final class UndoDeleteLambda extends Lambda implements Function1 {
    public final BatteryActivity activity;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        BatteryActivity batteryActivity = this.activity;
        // recentlyDeletedPosition -1 means nothing is pending, so the click only returns Unit.INSTANCE.
        if (batteryActivity.recentlyDeletedPosition != -1) {
            Battery battery = batteryActivity.recentlyDeletedBattery;
            if (battery != null) {
                // The insert query's result is read as a long, and the cast below keeps only its
                // int value.
                long newId = ((Number) BatteryRepository.from(batteryActivity).query(new BatteryInserter(battery))).longValue();
                Battery battery2 = batteryActivity.recentlyDeletedBattery;
                if (battery2 != null) {
                    // The re-inserted battery gets the id assigned by the database
                    battery2.id = (int) newId;
                    // ArrayList.add throws IndexOutOfBoundsException if the list has shrunk below
                    // the recorded position; a battery deleted at index 2 returns to index 2.
                    batteryActivity.batteryList.add(batteryActivity.recentlyDeletedPosition, battery2);
                    RecyclerView.Adapter adapter = batteryActivity.batteryAdapter;
                    if (adapter != null) {
                        int position = batteryActivity.recentlyDeletedPosition;
                        adapter.notifyItemInserted(position);
                        // The reset happens only after the insert and the notification, so a
                        // second click on the same Snackbar does nothing.
                        batteryActivity.recentlyDeletedPosition = -1;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("batteryAdapter");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("recentlyDeletedBattery");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("recentlyDeletedBattery");
                throw null;
            }
        }
        // Unit.INSTANCE is non-null, which DelegatingClickListener's result check needs.
        return Unit.INSTANCE;
    }

    public UndoDeleteLambda(BatteryActivity batteryActivity) {
        // Arity 1: the lambda takes the clicked view.
        super(1);
        this.activity = batteryActivity;
    }
}

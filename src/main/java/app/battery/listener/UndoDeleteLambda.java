package app.battery.listener;

import android.view.View;

import androidx.recyclerview.widget.x;

import data.BatteryRepository;
import battery.db.BatteryInserter;
import model.Battery;
import pl.obvorio.batterypackagecalculator.ui.battery.BatteryActivity;

/**
 * Undo action for the delete snackbar: writes the stored battery back and reinserts it where it
 * was swiped from.
 */
public final class UndoDeleteLambda extends k7.h implements j7.l_2 {
    public final BatteryActivity activity;

    @Override
    public final Object i(Object obj) {
        k7.g_2.f((View) obj, "it");
        BatteryActivity batteryActivity = this.activity;
        // selectedPosition -1 means nothing is pending, so the click only returns a7.h.a.
        if (batteryActivity.selectedPosition != -1) {
            Battery battery = batteryActivity.selectedBattery;
            if (battery != null) {
                long longValue = ((Number) BatteryRepository.a(batteryActivity).d(new BatteryInserter(battery))).longValue();
                Battery battery2 = batteryActivity.selectedBattery;
                if (battery2 != null) {
                    // The re-inserted battery gets the id assigned by the database
                    battery2.q = (int) longValue;
                    // Uses the index stored at swipe time, so the row returns to its old place.
                    batteryActivity.batteryList.add(batteryActivity.selectedPosition, battery2);
                    x.e_2 adapter = batteryActivity.batteryAdapter;
                    if (adapter != null) {
                        int position = batteryActivity.selectedPosition;
                        adapter.a.c(position);
                        // Reset after restoring so a second tap on undo inserts no duplicate.
                        batteryActivity.selectedPosition = -1;
                    } else {
                        k7.g_2.k("batteryAdapter");
                        throw null;
                    }
                } else {
                    k7.g_2.k("recentlyDeletedBattery");
                    throw null;
                }
            } else {
                k7.g_2.k("recentlyDeletedBattery");
                throw null;
            }
        }
        return a7.h.a;
    }

    public UndoDeleteLambda(BatteryActivity batteryActivity) {
        super(1);
        this.activity = batteryActivity;
    }
}

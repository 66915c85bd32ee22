/*
 * Handles a tapped row position from the picker list. It picks the battery at that position, makes
 * it the activity's current battery, saves its id in preferences, refreshes the activity and
 * closes the dialog. The position is read against filteredBatteries when that list is non-empty
 * and against batteries otherwise. This depends on BatteryDialogOpenListener having filled
 * filteredBatteries, and on this handler or DialogCloseListener clearing it.
 */
package app.battery.ui;

import android.app.Dialog;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import pl.obvorio.batterypackagecalculator.App;
import pl.obvorio.batterypackagecalculator.ui.main.MainActivity;

import model.Battery;
import settings.AppSettings;

public final class BatteryItemClickHandler extends Lambda implements Function1 {

    public final MainActivity activity;
    public final Lazy<BatteryDialogViews> dialogDelegate;

    public BatteryItemClickHandler(MainActivity mainActivity, Lazy<BatteryDialogViews> dialogDelegate) {
        super(1);
        this.activity = mainActivity;
        this.dialogDelegate = dialogDelegate;
    }

    @Override
    public final Object invoke(Object position) {
        // The position arrives boxed as a Number and must lie within the bounds of the chosen
        // list, because ArrayList.get throws IndexOutOfBoundsException otherwise, for example
        // position 5 on a three-entry list.
        int intValue = ((Number) position).intValue();
        MainActivity mainActivity = this.activity;
        // Example: with 4 batteries and a filter leaving 2, position 1 picks
        // filteredBatteries.get(1). With the filtered list empty, position 1 picks
        // batteries.get(1).
        int size = mainActivity.filteredBatteries.size();
        ArrayList<Battery> arrayList = mainActivity.filteredBatteries;
        Battery battery;
        // Positions refer to the filtered list while it holds entries
        if (size != 0) {
            Battery filtered = arrayList.get(intValue);
            Intrinsics.checkNotNullExpressionValue(filtered, "filteredList[position]");
            battery = filtered;
        } else {
            Battery listed = mainActivity.batteries.get(intValue);
            Intrinsics.checkNotNullExpressionValue(listed, "batteryList[position]");
            battery = listed;
        }
        mainActivity.currentBattery = battery;
        // The id is stored in both the activity field and the static App.currentBatteryId. The
        // preference write below reads it back from currentBattery.
        App.currentBatteryId = battery.id;
        AppSettings settings = App.AppCompanion.getPrefs();
        Battery currentBattery = mainActivity.currentBattery;
        if (currentBattery == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentBattery");
            throw null;
        }
        int id = currentBattery.id;
        // Saves the battery id under selectedBatteryId, the key MainActivity reads on start.
        // apply() writes in the background.
        settings.preferences.edit().putInt(settings.selectedBatteryId, id).apply();
        mainActivity.updateBatteryViews();
        mainActivity.updateValues();
        // The filtered list is cleared after the refresh and before the dismiss. The empty-list
        // fallback then stays in effect until the picker is opened again.
        arrayList.clear();
        BatteryDialogViews batteryDialogViews = (BatteryDialogViews) this.dialogDelegate.getValue();
        if (batteryDialogViews != null) {
            Dialog dialog = batteryDialogViews.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        return Unit.INSTANCE;
    }
}

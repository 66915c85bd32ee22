/*
 * Closes the battery picker. It clears the activity's filteredBatteries and dismisses the dialog
 * held by the shared lazy BatteryDialogViews, skipping the dismiss when the views or the dialog
 * are null.
 */
package app.battery.ui;

import android.app.Dialog;
import android.view.View;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import pl.obvorio.batterypackagecalculator.ui.main.MainActivity;

public final class DialogCloseListener implements View.OnClickListener {

    public final MainActivity activity;
    public final Lazy<BatteryDialogViews> dialogDelegate;

    public DialogCloseListener(MainActivity mainActivity, Lazy<BatteryDialogViews> dialogDelegate) {
        this.activity = mainActivity;
        this.dialogDelegate = dialogDelegate;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Lazy bldDelegate = this.dialogDelegate;
        Intrinsics.checkNotNullParameter(bldDelegate, "$bld$delegate");
        // With the list empty, BatteryItemClickHandler falls back to batteries until
        // BatteryDialogOpenListener refills the list on the next opening.
        mainActivity.filteredBatteries.clear();
        BatteryDialogViews batteryDialogViews = (BatteryDialogViews) bldDelegate.getValue();
        if (batteryDialogViews != null) {
            Dialog dialog = batteryDialogViews.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
}

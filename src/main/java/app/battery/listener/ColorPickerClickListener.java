/*
 * Click listener that opens a colour-picker dialog for BatteryEditActivity. The dialog starts from
 * the activity's current colorValue. The chosen colour goes to a ColorPickerCallback that is built
 * with the activity and the colour button.
 */
package app.battery.listener;

import android.view.View;
import android.widget.Button;

import kotlin.jvm.internal.Intrinsics;
import pl.obvorio.batterypackagecalculator.ui.battery.BatteryEditActivity;
import pl.obvorio.batterypackagecalculator.ui.battery.ColorPickerCallback;
import yuku.ambilwarna.AmbilWarnaDialog;

public final class ColorPickerClickListener implements View.OnClickListener {
    public final BatteryEditActivity activity;
    /**
     * Held only to pass to ColorPickerCallback; this listener never changes it.
     */
    public final Button colorButton;

    @Override
    public final void onClick(View view) {
        BatteryEditActivity batteryEditActivity = this.activity;
        Intrinsics.checkNotNullParameter(batteryEditActivity, "this$0");
        Button button = this.colorButton;
        // Both fields are checked for null at click time, not in the constructor.
        Intrinsics.checkNotNullParameter(button, "$buttonColor");
        // Each click builds and shows a new AmbilWarnaDialog seeded with the current colorValue.
        // ColorPickerCallback receives both the activity and this button.
        new AmbilWarnaDialog(batteryEditActivity, batteryEditActivity.colorValue, new ColorPickerCallback(batteryEditActivity, button)).show();
    }

    public ColorPickerClickListener(BatteryEditActivity batteryEditActivity, Button button) {
        this.activity = batteryEditActivity;
        this.colorButton = button;
    }
}

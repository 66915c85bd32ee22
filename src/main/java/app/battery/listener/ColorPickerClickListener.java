package app.battery.listener;

import android.view.View;
import android.widget.Button;

import pl.obvorio.batterypackagecalculator.ui.battery.BatteryEditActivity;

public final class ColorPickerClickListener implements View.OnClickListener {
    public final BatteryEditActivity activity;
    public final Button colorButton;

    @Override
    public final void onClick(View view) {
        boolean z = BatteryEditActivity.codeLocked;
        BatteryEditActivity batteryEditActivity = this.activity;
        k7.g_2.f(batteryEditActivity, "this$0");
        Button button = this.colorButton;
        k7.g_2.f(button, "$buttonColor");
        // Each click builds and shows a new u8.g_2 seeded with the current colorValue.
        // ColorPickerCallback receives both the activity and this button.
        new u8.g_2(batteryEditActivity, batteryEditActivity.colorValue, new BatteryEditActivity.ColorPickerCallback(batteryEditActivity, button)).a.show();
    }

    public ColorPickerClickListener(BatteryEditActivity batteryEditActivity, Button button) {
        this.activity = batteryEditActivity;
        this.colorButton = button;
    }
}

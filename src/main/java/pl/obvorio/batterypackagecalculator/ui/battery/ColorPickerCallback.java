package pl.obvorio.batterypackagecalculator.ui.battery;

import android.graphics.drawable.ColorDrawable;
import android.widget.Button;

import colorpicker.ColorPicker;

/**
 * Receives the picker result. Cancelling leaves both the activity's colorValue and the swatch
 * unchanged.
 */
public final class ColorPickerCallback implements ColorPicker.Listener {
   public final BatteryEditActivity activity;
   public final Button button;

   public ColorPickerCallback(BatteryEditActivity activity, Button button) {
      this.activity = activity;
      this.button = button;
   }

   @Override
   public final void onCancel() {
   }

   @Override
   public final void onColorSelected(int color) {
      // Keeps the activity's colorValue in step with the swatch shown on the button.
      activity.colorValue = color;
      ColorDrawable drawable = new ColorDrawable(color);
      button.setBackground(drawable);
   }
}

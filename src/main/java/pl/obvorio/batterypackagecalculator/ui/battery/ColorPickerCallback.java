/*
 * Receives the colour dialog's result: OK stores the chosen colour in the activity and repaints
 * the button, while cancel leaves both unchanged.
 */
package pl.obvorio.batterypackagecalculator.ui.battery;

import android.graphics.drawable.ColorDrawable;
import android.widget.Button;

import yuku.ambilwarna.AmbilWarnaDialog;

public final class ColorPickerCallback implements AmbilWarnaDialog.OnAmbilWarnaListener {
   public final BatteryEditActivity activity;
   public final Button button;

   public ColorPickerCallback(BatteryEditActivity activity, Button button) {
      this.activity = activity;
      this.button = button;
   }

   @Override
   public final void onCancel(AmbilWarnaDialog dialog) {
   }

   @Override
   public final void onOk(AmbilWarnaDialog dialog, int color) {
      // onCreate used this same field for the button's starting background.
      activity.colorValue = color;
      ColorDrawable drawable = new ColorDrawable(color);
      button.setBackground(drawable);
   }
}

/*
 * Click handler for the save button of the battery edit screen. It reads the form fields and the
 * numbers the input watchers keep in the activity, and stops with a snackbar when a required value
 * is missing. Otherwise it writes the battery through BatteryRepository, sets the global change
 * flag and finishes with a result intent.
 */
package app.battery.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import battery.db.BatteryInserter;
import battery.db.BatteryUpdater;
import data.BatteryRepository;
import model.Battery;
import pl.obvorio.batterypackagecalculator.App;
import pl.obvorio.batterypackagecalculator.R;
import pl.obvorio.batterypackagecalculator.ui.battery.BatteryEditActivity;

/**
 * Save button of the edit screen. With a required field (code, voltage, capacity, discharge,
 * weight) empty or zero it only shows the form error; otherwise it writes the battery (insert in
 * add mode, update in edit mode) and returns RESULT_OK with the extras BatteryActivity reads.
 */
public final class SaveClickListener implements View.OnClickListener {
    public final BatteryEditActivity activity;

    public SaveClickListener(BatteryEditActivity batteryEditActivity) {
        this.activity = batteryEditActivity;
    }

    @Override
    public final void onClick(View view) {
        BatteryEditActivity activity = this.activity;
        String code = activity.etCode.getText().toString();
        String capacityText = activity.etCapacity.getText().toString();
        // Empty text counts as 0 and so fails the check below. Any other text that is not a plain
        // int, such as "2.5" or a value past 2147483647, makes parseInt throw
        // NumberFormatException.
        int capacity = capacityText.isEmpty() ? 0 : Integer.parseInt(capacityText);
        // Example: code "X", voltage 3.7 and capacity text "" give capacity 0, so only the
        // snackbar shows and the screen stays open.
        if (code.isEmpty() || activity.voltage == 0 || capacity == 0
                || activity.discharge == 0 || activity.weight == 0) {
            Snackbar.make(activity.contentView, activity.getString(R.string.form_error), Snackbar.LENGTH_LONG).show();
            return;
        }
        // A new battery gets its id from the database and no PDF spec; an edited one keeps both.
        int id = activity.editMode ? activity.currentBattery.id : 0;
        int pdf = activity.editMode ? activity.currentBattery.pdf : 0;
        // The color is stored as eight hex digits (ARGB) without '#'.
        Battery battery = new Battery(id, code, activity.etBrand.getText().toString(), (float) activity.voltage,
                capacity, (float) activity.discharge, (float) activity.weight, (float) activity.chargingSc,
                (float) activity.chargingSt, activity.etTempC.getText().toString(),
                activity.etTempD.getText().toString(), activity.etInfo.getText().toString(),
                String.format("%08X", activity.colorValue), pdf, (float) activity.price);
        Intent result = new Intent();
        // Update results carry the position and the full battery, while add results carry only the
        // code under "name"; the "type" extra tells the two apart.
        if (activity.editMode) {
            BatteryRepository.from(activity).query(new BatteryUpdater(battery));
            result.putExtra("type", "update");
            result.putExtra("position", activity.position);
            result.putExtra("battery", battery);
        } else {
            BatteryRepository.from(activity).query(new BatteryInserter(battery));
            result.putExtra("type", "add");
            result.putExtra("name", battery.code);
        }
        // The main screen reloads its batteries on its next resume.
        App.batteriesChanged = true;
        // setResult has to come before finish, or the result never reaches the caller.
        activity.setResult(Activity.RESULT_OK, result);
        activity.finish();
    }
}

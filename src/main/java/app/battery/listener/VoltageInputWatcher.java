/*
 * Text-change handler for the battery edit screen's voltage field. Each edit re-parses etVoltage
 * with the activity's readDecimal and stores the number in the activity's voltage.
 * SaveClickListener refuses to save while that value is 0.
 */
package app.battery.listener;

import android.text.Editable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import pl.obvorio.batterypackagecalculator.ui.battery.BatteryEditActivity;
import watcher.DelegatingTextWatcher;

/**
 * Handler of the voltage field's watcher: keeps the activity's voltage in step with the text.
 */
public final class VoltageInputWatcher implements Function1<Editable, Unit> {
    public final BatteryEditActivity activity;
    /**
     * Handed to readDecimal together with the field on every change.
     */
    public final DelegatingTextWatcher watcher;

    public VoltageInputWatcher(BatteryEditActivity activity, DelegatingTextWatcher watcher) {
        this.activity = activity;
        this.watcher = watcher;
    }

    @Override
    public final Unit invoke(Editable editable) {
        this.activity.voltage = this.activity.readDecimal(this.activity.etVoltage, this.watcher);
        return Unit.INSTANCE;
    }
}

/*
 * Text-change handler for the battery edit screen's discharge field. Each edit re-parses
 * etDischarge with the activity's readDecimal and stores the number in the activity's discharge.
 * SaveClickListener refuses to save while that value is 0.
 */
package app.battery.listener;

import android.text.Editable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import pl.obvorio.batterypackagecalculator.ui.battery.BatteryEditActivity;
import watcher.DelegatingTextWatcher;

/**
 * Handler of the discharge field's watcher: keeps the activity's discharge in step with the text.
 */
public final class DischargeInputWatcher implements Function1<Editable, Unit> {
    public final BatteryEditActivity activity;
    /**
     * Handed to readDecimal together with the field on every change.
     */
    public final DelegatingTextWatcher watcher;

    public DischargeInputWatcher(BatteryEditActivity activity, DelegatingTextWatcher watcher) {
        this.activity = activity;
        this.watcher = watcher;
    }

    @Override
    public final Unit invoke(Editable editable) {
        this.activity.discharge = this.activity.readDecimal(this.activity.etDischarge, this.watcher);
        return Unit.INSTANCE;
    }
}

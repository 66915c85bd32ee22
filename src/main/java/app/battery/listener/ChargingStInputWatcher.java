/*
 * Text-change handler for the battery edit screen's chargingSt field. Each edit re-parses
 * etChargingSt with the activity's readDecimal and stores the number in the activity's chargingSt,
 * which SaveClickListener later copies into the saved battery.
 */
package app.battery.listener;

import android.text.Editable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import pl.obvorio.batterypackagecalculator.ui.battery.BatteryEditActivity;
import watcher.DelegatingTextWatcher;

/**
 * Handler of the chargingSt field's watcher: keeps the activity's chargingSt in step with the text.
 */
public final class ChargingStInputWatcher implements Function1<Editable, Unit> {
    public final BatteryEditActivity activity;
    /**
     * Handed to readDecimal together with the field on every change.
     */
    public final DelegatingTextWatcher watcher;

    public ChargingStInputWatcher(BatteryEditActivity activity, DelegatingTextWatcher watcher) {
        this.activity = activity;
        this.watcher = watcher;
    }

    @Override
    public final Unit invoke(Editable editable) {
        this.activity.chargingSt = this.activity.readDecimal(this.activity.etChargingSt, this.watcher);
        return Unit.INSTANCE;
    }
}

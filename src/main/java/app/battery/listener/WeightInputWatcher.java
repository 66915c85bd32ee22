/*
 * Text-change handler for the battery edit screen's weight field. Each edit re-parses etWeight
 * with the activity's readDecimal and stores the number in the activity's weight.
 * SaveClickListener refuses to save while that value is 0.
 */
package app.battery.listener;

import android.text.Editable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import pl.obvorio.batterypackagecalculator.ui.battery.BatteryEditActivity;
import watcher.DelegatingTextWatcher;

/**
 * Handler of the weight field's watcher: keeps the activity's weight in step with the text.
 */
public final class WeightInputWatcher implements Function1<Editable, Unit> {
    public final BatteryEditActivity activity;
    /**
     * Handed to readDecimal together with the field on every change.
     */
    public final DelegatingTextWatcher watcher;

    public WeightInputWatcher(BatteryEditActivity activity, DelegatingTextWatcher watcher) {
        this.activity = activity;
        this.watcher = watcher;
    }

    @Override
    public final Unit invoke(Editable editable) {
        this.activity.weight = this.activity.readDecimal(this.activity.etWeight, this.watcher);
        return Unit.INSTANCE;
    }
}

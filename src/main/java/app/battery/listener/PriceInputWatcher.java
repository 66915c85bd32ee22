/*
 * Text-change handler for the battery edit screen's price field. Each edit re-parses etPrice with
 * the activity's readDecimal and stores the number in the activity's price, which
 * SaveClickListener copies into the saved battery.
 */
package app.battery.listener;

import android.text.Editable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import pl.obvorio.batterypackagecalculator.ui.battery.BatteryEditActivity;
import watcher.DelegatingTextWatcher;

/**
 * Handler of the price field's watcher: keeps the activity's price in step with the text.
 */
public final class PriceInputWatcher implements Function1<Editable, Unit> {
    public final BatteryEditActivity activity;
    /**
     * Handed to readDecimal together with the field on every change.
     */
    public final DelegatingTextWatcher watcher;

    public PriceInputWatcher(BatteryEditActivity activity, DelegatingTextWatcher watcher) {
        this.activity = activity;
        this.watcher = watcher;
    }

    @Override
    public final Unit invoke(Editable editable) {
        this.activity.price = this.activity.readDecimal(this.activity.etPrice, this.watcher);
        return Unit.INSTANCE;
    }
}

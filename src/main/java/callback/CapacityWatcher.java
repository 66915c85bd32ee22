/*
 * Text-change handler for the time calculator's capacity field. Each edit parses the changed text
 * with the activity's readDecimal and passes the number to setCapacity.
 */
package callback;

import android.text.Editable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import pl.obvorio.batterypackagecalculator.ui.time.TimeCalculatorActivity;
import watcher.TextWatcherAdapter;

/**
 * Handler of the capacity field's watcher: keeps the calculator's capacity in step with the text.
 */
public final class CapacityWatcher implements Function1<Editable, Unit> {
    public final TimeCalculatorActivity activity;

    public CapacityWatcher(TimeCalculatorActivity activity, TextWatcherAdapter watcher) {
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Editable editable) {
        // Parses the Editable that changed, so the value always matches the text just typed.
        this.activity.setCapacity(this.activity.readDecimal(editable));
        return Unit.INSTANCE;
    }
}

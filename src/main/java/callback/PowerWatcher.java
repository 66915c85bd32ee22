/*
 * Text-change handler for the time calculator's power field. Each edit parses the changed text
 * with the activity's readDecimal and passes the number to setPower.
 */
package callback;

import android.text.Editable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import pl.obvorio.batterypackagecalculator.ui.time.TimeCalculatorActivity;
import watcher.TextWatcherAdapter;

/**
 * Handler of the power field's watcher: keeps the calculator's power in step with the text.
 */
public final class PowerWatcher implements Function1<Editable, Unit> {
    public final TimeCalculatorActivity activity;

    public PowerWatcher(TimeCalculatorActivity activity, TextWatcherAdapter watcher) {
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Editable editable) {
        // Parses the Editable that changed, so the value always matches the text just typed.
        this.activity.setPower(this.activity.readDecimal(editable));
        return Unit.INSTANCE;
    }
}

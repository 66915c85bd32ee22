/*
 * Clears a shared drag flag when tracking ends. A progress listener that checks the same
 * Ref.BooleanRef, such as SerialSeekBarListener, then ignores progress.
 */
package app.battery.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class SeekBarTrackingStop extends Lambda implements Function1 {

    public final Ref.BooleanRef sliderState;

    public SeekBarTrackingStop(Ref.BooleanRef booleanRef) {
        super(1);
        this.sliderState = booleanRef;
    }

    @Override
    public final Object invoke(Object seekBar) {
        // The flag is set back to true by SeekBarTrackingStart when it holds this reference.
        this.sliderState.element = false;
        return Unit.INSTANCE;
    }
}

/*
 * Sets a shared drag flag to true when tracking starts. A progress listener that checks the same
 * Ref.BooleanRef, such as SerialSeekBarListener, then applies progress changes.
 */
package app.battery.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class SeekBarTrackingStart extends Lambda implements Function1 {

    public final Ref.BooleanRef sliderState;

    public SeekBarTrackingStart(Ref.BooleanRef booleanRef) {
        super(1);
        this.sliderState = booleanRef;
    }

    @Override
    public final Object invoke(Object seekBar) {
        // The flag stays true until a stop callback holding the same reference clears it.
        this.sliderState.element = true;
        return Unit.INSTANCE;
    }
}

/*
 * Three-argument seek bar progress callback that turns the bar's progress into the activity's
 * parallelCount and shows it in the parallelValue label. It acts only while the shared sliderState
 * flag is true. ParallelTrackingStart sets that flag and ParallelTrackingStop clears it, so
 * progress reports made outside a drag are dropped.
 */
package app.battery.ui;

import android.widget.SeekBar;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import pl.obvorio.batterypackagecalculator.ui.main.MainActivity;

public final class ParallelSeekBarListener extends Lambda implements Function3 {

    /**
     * This flag is shared with the two tracking callbacks by reference.
     */
    public final Ref.BooleanRef sliderState;
    public final MainActivity activity;

    public ParallelSeekBarListener(Ref.BooleanRef booleanRef, MainActivity mainActivity) {
        super(3);
        this.sliderState = booleanRef;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object bar, Object progress, Object fromUser) {
        SeekBar seekBar = (SeekBar) bar;
        int intValue = ((Number) progress).intValue();
        ((Boolean) fromUser).booleanValue();
        // Progress is offset by one, so progress 0 gives a count of 1 and progress 7 gives 8. For
        // non-negative progress the count never drops below 1.
        int value = intValue + 1;
        // Only react while the bar is being dragged
        if (this.sliderState.element) {
            MainActivity mainActivity = this.activity;
            // Only parallelCount and its label change here. This callback recalculates nothing
            // else.
            mainActivity.parallelCount = value;
            TextView textView = mainActivity.parallelValue;
            if (textView != null) {
                textView.setText(String.valueOf(value));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("parallelValue");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}

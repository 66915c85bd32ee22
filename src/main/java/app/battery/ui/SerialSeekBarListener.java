/*
 * Three-argument seek bar progress callback that turns the bar's progress into the activity's
 * seriesCount and shows it in the serialValue label. It acts only while the shared sliderState
 * flag is true. A tracking-start callback sets that flag and a tracking-stop callback clears it,
 * so progress reports outside a drag are dropped.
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

public final class SerialSeekBarListener extends Lambda implements Function3 {

    /**
     * This flag is shared with the tracking callbacks by reference.
     */
    public final Ref.BooleanRef sliderState;
    public final MainActivity activity;

    public SerialSeekBarListener(Ref.BooleanRef booleanRef, MainActivity mainActivity) {
        super(3);
        this.sliderState = booleanRef;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object bar, Object progress, Object fromUser) {
        SeekBar seekBar = (SeekBar) bar;
        int intValue = ((Number) progress).intValue();
        ((Boolean) fromUser).booleanValue();
        // Progress is offset by one, so progress 0 gives a series count of 1 and progress 11 gives
        // 12. For non-negative progress the count never drops below 1.
        int value = intValue + 1;
        // Only react while the bar is being dragged
        if (this.sliderState.element) {
            MainActivity mainActivity = this.activity;
            // Only seriesCount and its label change here. This callback recalculates nothing else.
            mainActivity.seriesCount = value;
            TextView textView = mainActivity.serialValue;
            if (textView != null) {
                textView.setText(String.valueOf(value));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("serialValue");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}

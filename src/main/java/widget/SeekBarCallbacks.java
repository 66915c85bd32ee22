/*
 * Adapts the listener interface to three function fields the owner fills in, and forwards each
 * event's arguments unchanged to the matching field.
 */
package widget;

import android.widget.SeekBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * A seek bar listener made of three functions: progress changed (bar, progress, fromUser), drag
 * started and drag stopped (bar).
 */
public final class SeekBarCallbacks implements SeekBar.OnSeekBarChangeListener {

    public Function3<? super SeekBar, ? super Integer, ? super Boolean, Unit> onProgressChanged;
    public Function1<? super SeekBar, Unit> onStartTracking;
    public Function1<? super SeekBar, Unit> onStopTracking;

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // All three fields must be set before the listener is attached, or the first matching
        // event throws NullPointerException; progress and fromUser are boxed for the call.
        onProgressChanged.invoke(seekBar, progress, fromUser);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        onStartTracking.invoke(seekBar);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        onStopTracking.invoke(seekBar);
    }
}

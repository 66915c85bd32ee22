/*
 * Reaches into the activity's public serialValue and parallelValue fields, so both must exist
 * before the keyboard first closes.
 */
package keyboard;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

import pl.obvorio.batterypackagecalculator.ui.main.MainActivity;

/**
 * Keyboard listener of the main screen: when the keyboard closes, the series and parallel fields
 * give up the focus, so no cursor is left blinking in them.
 */
public final class SoftInputHelper implements KeyboardVisibilityEventListener {

    public final MainActivity activity;

    public SoftInputHelper(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVisibilityChanged(boolean isOpen) {
        // Opening the keyboard changes nothing, so the field being typed in keeps its focus.
        if (!isOpen) {
            activity.serialValue.clearFocus();
            activity.parallelValue.clearFocus();
        }
    }
}

/*
 * One-argument callback that only dismisses the activity's myDialog. The argument is ignored.
 */
package app.battery.ui;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import pl.obvorio.batterypackagecalculator.ui.main.MainActivity;

public final class MyDialogDismissHandler extends Lambda implements Function1 {

    public final MainActivity activity;

    public MyDialogDismissHandler(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object view) {
        // If myDialog has not been set, this throws UninitializedPropertyAccessException instead
        // of doing nothing.
        Dialog dialog = this.activity.myDialog;
        if (dialog != null) {
            dialog.dismiss();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("myDialog");
        throw null;
    }
}

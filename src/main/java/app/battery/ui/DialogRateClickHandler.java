/*
 * One-argument callback that closes the activity's myDialog and then opens a store listing through
 * IntentUtils.openUrl. The argument is ignored.
 */
package app.battery.ui;

import android.app.Dialog;

import util.IntentUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import pl.obvorio.batterypackagecalculator.ui.main.MainActivity;

public final class DialogRateClickHandler extends Lambda implements Function1 {

    public final MainActivity activity;

    public DialogRateClickHandler(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object view) {
        MainActivity mainActivity = this.activity;
        // myDialog must be set before this runs. When it is null,
        // UninitializedPropertyAccessException is thrown and no URL is opened.
        Dialog dialog = mainActivity.myDialog;
        if (dialog != null) {
            dialog.dismiss();
            // The dialog is dismissed first, so it is already closed when the listing opens.
            IntentUtils.openUrl(mainActivity, "https://play.google.com/store/apps/details?id=com.example.materialweight&utm_source=bpc", false);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("myDialog");
        throw null;
    }
}

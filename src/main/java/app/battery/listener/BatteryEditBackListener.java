/*
 * Click listener that runs BatteryEditActivity's back-press handling, the same path the system
 * back button takes, when its view is clicked.
 */
package app.battery.listener;

import android.view.View;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Intrinsics;
import pl.obvorio.batterypackagecalculator.ui.battery.BatteryEditActivity;

public final class BatteryEditBackListener implements View.OnClickListener {
    public final BatteryEditActivity activity;

    @Override
    public final void onClick(View view) {
        ComponentActivity activity = this.activity;
        // Throws NullPointerException if the listener was built with a null activity.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onBackPressed();
    }

    public BatteryEditBackListener(BatteryEditActivity batteryEditActivity) {
        this.activity = batteryEditActivity;
    }
}

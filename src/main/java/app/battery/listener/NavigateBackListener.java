/*
 * Click listener that runs BatteryActivity's back-press handling when its view is clicked, the
 * same path the system back button takes.
 */
package app.battery.listener;

import android.view.View;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Intrinsics;
import pl.obvorio.batterypackagecalculator.ui.battery.BatteryActivity;

public final class NavigateBackListener implements View.OnClickListener {
    public final BatteryActivity activity;

    @Override
    public final void onClick(View view) {
        ComponentActivity activity = this.activity;
        // Throws NullPointerException when the listener was constructed with a null activity.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onBackPressed();
    }

    public NavigateBackListener(BatteryActivity batteryActivity) {
        this.activity = batteryActivity;
    }
}

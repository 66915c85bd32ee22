/*
 * Click listener that does one of two things to the activity it holds, chosen by the kind passed
 * at construction. Kind 0 opens BatteryEditActivity from a BatteryActivity and waits for a result.
 * Any other kind makes a TimeCalculatorActivity go back.
 */
package app.battery.listener;

import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;
import pl.obvorio.batterypackagecalculator.ui.battery.BatteryActivity;
import pl.obvorio.batterypackagecalculator.ui.battery.BatteryEditActivity;
import pl.obvorio.batterypackagecalculator.ui.time.TimeCalculatorActivity;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final AppCompatActivity target;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        AppCompatActivity target = this.target;
        switch (kind) {
            case 0:
                {
                    // Kind 0 requires target to be a BatteryActivity; any other activity makes
                    // this cast throw ClassCastException.
                    androidx.fragment.app.FragmentActivity activity = (BatteryActivity) target;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intent intent = new Intent(activity, BatteryEditActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    // The result of this launch comes back with request code 1; SINGLE_TOP stops a
                    // new instance from starting when BatteryEditActivity is already at the top of
                    // the stack.
                    activity.startActivityForResult(intent, 1);
                    return;
                }
            default:
                {
                    // Every kind other than 0 lands here, so target must then be a
                    // TimeCalculatorActivity.
                    ComponentActivity activity = (TimeCalculatorActivity) target;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.onBackPressed();
                    return;
                }
        }
    }

    public ActionClickListener(AppCompatActivity activity, int i) {
        this.kind = i;
        this.target = activity;
    }
}

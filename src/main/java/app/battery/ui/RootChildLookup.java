/*
 * Lazy initializer that builds BatteryDialogViews from the first child of the activity's content
 * frame. It returns null when there is no such child.
 */
package app.battery.ui;

import android.view.View;
import android.view.ViewGroup;

import app.battery.binding.ViewBinderFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import pl.obvorio.batterypackagecalculator.ui.main.MainActivity;

public final class RootChildLookup extends Lambda implements Function0 {

    public final MainActivity activity;

    public RootChildLookup(MainActivity mainActivity) {
        super(0);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        MainActivity mainActivity = this.activity;
        // If android.R.id.content is missing or is not a ViewGroup, the lookup yields null, and
        // callers then skip their view work.
        View contentView = mainActivity.findViewById(android.R.id.content);
        ViewGroup viewGroup = contentView instanceof ViewGroup ? (ViewGroup) contentView : null;
        View childAt = viewGroup != null ? viewGroup.getChildAt(0) : null;
        if (childAt != null) {
            // Only child 0 is bound. Other children of the content frame are not consulted.
            return new BatteryDialogViews(ViewBinderFactory.Companion.create(mainActivity, childAt));
        }
        return null;
    }
}

/*
 * Click listener that forwards the clicked view to a Kotlin one-argument function.
 */
package app.battery.listener;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DelegatingClickListener implements View.OnClickListener {
    public final int kind;
    public final Function1 action;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Function1 action = this.action;
        // Both branches call the action with the view in the same way, so kind does not change
        // behaviour.
        switch (kind) {
            case 0:
                // The action must return a non-null value or this check throws; UndoDeleteLambda
                // returns Unit.INSTANCE for this reason.
                Intrinsics.checkNotNullExpressionValue(action.invoke(view), "invoke(...)");
                break;
            default:
                Intrinsics.checkNotNullExpressionValue(action.invoke(view), "invoke(...)");
                break;
        }
    }

    public DelegatingClickListener(int i, Function1 function) {
        this.kind = i;
        this.action = function;
    }
}

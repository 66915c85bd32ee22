/*
 * Passes each click to a Kotlin function, with the clicked view as its argument.
 */
package app.ui.dialogs;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class FunctionClickListener implements View.OnClickListener {
    public final Function1 handler;

    public FunctionClickListener(Function1 handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View v) {
        // Whatever the handler returns is discarded.
        handler.invoke(v);
    }
}

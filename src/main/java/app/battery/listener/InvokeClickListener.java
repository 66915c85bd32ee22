package app.battery.listener;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Click listener that invokes its handler with the clicked view.
 */
public final class InvokeClickListener implements View.OnClickListener {
    public final Function1 handler;

    public InvokeClickListener(Function1 handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        this.handler.invoke(view);
    }
}

package app.ui.dialogs;

import android.view.View;

import j7.l_2;

public final class FunctionClickListener implements View.OnClickListener {
    public final l_2 handler;

    public FunctionClickListener(l_2 handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View v) {
        // The clicked view is passed on and the result is dropped.
        handler.i(v);
    }
}

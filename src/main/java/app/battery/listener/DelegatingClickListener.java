package app.battery.listener;

import android.view.View;

import j7.l_2;

/**
 * Both cases make the same call, so kind does not change what a click does.
 */
public final class DelegatingClickListener implements View.OnClickListener {
    public final int kind;
    public final l_2 action;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        l_2 action = this.action;
        switch (kind) {
            case 0:
                k7.g_2.b(action.i(view), "invoke(...)");
                break;
            default:
                k7.g_2.b(action.i(view), "invoke(...)");
                break;
        }
    }

    public DelegatingClickListener(int i, l_2 function) {
        this.kind = i;
        this.action = function;
    }
}

/*
 * Forwards a click to a Kotlin function along with the clicked view. AboutScreenLayout builds one
 * with kind 0 for its privacy button.
 */
package app.ui.dialogs;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class IndexedClickListener implements View.OnClickListener {
    public final int kind;

    public final Function1 listener;

    public IndexedClickListener(int kind, Function1 listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        // Both branches make the same call, so kind does not change what a click does.
        switch (kind) {
            case 0:
                listener.invoke(v);
                break;
            default:
                listener.invoke(v);
                break;
        }
    }
}

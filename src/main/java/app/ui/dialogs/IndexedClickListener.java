package app.ui.dialogs;

import android.view.View;

import j7.l_2;

public final class IndexedClickListener implements View.OnClickListener {
    public final int kind;

    public final l_2 listener;

    public IndexedClickListener(int kind, l_2 listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        // Kind 0 and every other value forward the clicked view to the listener.
        switch (kind) {
            case 0:
                listener.i(v);
                break;
            default:
                listener.i(v);
                break;
        }
    }
}

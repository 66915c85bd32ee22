// Stand-in for the layout helper library's alert dialog builder (c8.f_2).
package c8;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function1;
import pl.obvorio.batterypackagecalculator.R;

public final class f_2 {
    private final AlertDialog.Builder builder;

    public f_2(Context context) {
        this.builder = new AlertDialog.Builder(context);
    }

    /** Titles the dialog with the privacy entry. */
    public void b() {
        builder.setTitle(R.string.menu_privacy);
    }

    /** The confirm button; handler gets the dialog. */
    public void d(Function1 handler) {
        builder.setPositiveButton(android.R.string.ok, (dialog, which) -> handler.invoke(dialog));
    }

    /** The cancel button; handler gets the dialog. */
    public void c(Function1 handler) {
        builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> handler.invoke(dialog));
    }

    /** Shows the dialog. */
    public void a() {
        builder.show();
    }
}

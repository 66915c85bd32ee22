// Stand-in for the layout helper library's view and activity helpers (h8.a_2).
package h8;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewManager;

import java.io.Serializable;

import helpers.ViewHelper;
import kotlin.Pair;

public final class a_2 {

    private a_2() {
    }

    public static void a(ViewManager manager, View view) {
        ViewHelper.addView(manager, view);
    }

    public static Context b(ViewManager manager) {
        return ViewHelper.getContext(manager);
    }

    /** Starts the activity cls with the pairs as extras. */
    public static void c(Context context, Class<?> cls, Pair<String, ?>[] extras) {
        Intent intent = new Intent(context, cls);
        for (Pair<String, ?> extra : extras) {
            if (extra.getSecond() instanceof Parcelable) {
                intent.putExtra(extra.getFirst(), (Parcelable) extra.getSecond());
            } else {
                // The library throws AnkoException for an unsupported extra type; here such a
                // value fails this cast with ClassCastException.
                intent.putExtra(extra.getFirst(), (Serializable) extra.getSecond());
            }
        }
        context.startActivity(intent);
    }

    public static Context d(Context context, int theme) {
        return ViewHelper.wrapContext(context, theme);
    }
}

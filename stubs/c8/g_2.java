// Stand-in for the layout helper library's view-building context (c8.g_2); builders.ViewScope is one.
package c8;

import android.content.Context;
import android.view.View;

import app.battery.binding.ViewBinderFactory;
import builders.ViewScope;

public interface g_2<T> {

    /** The scope's Context. */
    Context J();

    final class a_2 {

        private a_2() {
        }

        /** A view-building scope for views made for owner. */
        public static ViewScope a(Context context, View owner) {
            return ViewBinderFactory.Companion.create(context, owner);
        }
    }
}

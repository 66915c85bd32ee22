/*
 * Hands out view-building scopes through the single Companion instance, reached as
 * ViewBinderFactory.Companion. The outer class cannot be instantiated and holds no state.
 */
package app.battery.binding;

import android.content.Context;
import android.view.View;

import builders.ViewScope;

public final class ViewBinderFactory {
    public static final Companion Companion = new Companion();

    private ViewBinderFactory() {
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * A view-building scope with the context of owner's screen. Views built in it are for
         * owner but are not attached to it.
         */
        public ViewScope create(Context context, View owner) {
            // Each call makes a new scope around the given context.
            return new ViewScope(context);
        }
    }
}

/*
 * Lets view-building code treat a real ViewGroup and a LayoutHelper scope alike when it needs a
 * context or adds a child. The theme helpers wrap a context only when a theme id is given.
 */
package helpers;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;

import builders.LayoutHelper;

/** Context and child helpers for building views in code. */
public final class ViewHelper {

    private ViewHelper() {
    }

    /** The context itself for theme 0, else the context wrapped with that theme. */
    public static Context wrapContext(Context context, int theme) {
        // Theme 0 means no theme resource, so no wrapper is made: wrapContext(ctx, 0) returns ctx
        // itself.
        return theme == 0 ? context : new ContextThemeWrapper(context, theme);
    }

    /**
     * Same as wrapContext.
     */
    public static Context withTheme(Context context, int theme) {
        return wrapContext(context, theme);
    }

    /** The Context of a view group or of a view-building scope. */
    public static Context getContext(ViewManager manager) {
        if (manager instanceof ViewGroup) {
            return ((ViewGroup) manager).getContext();
        }
        // Any other manager is cast to LayoutHelper, so a ViewManager that is neither throws
        // ClassCastException.
        return ((LayoutHelper) manager).getContext();
    }

    public static Context contextOf(ViewManager manager) {
        return getContext(manager);
    }

    /** Adds view to a view group, or hands it to a scope. */
    public static void addView(ViewManager manager, View view) {
        if (manager instanceof ViewGroup) {
            ((ViewGroup) manager).addView(view);
        } else {
            // The scope receives null params and is left to place the view itself.
            manager.addView(view, null);
        }
    }
}

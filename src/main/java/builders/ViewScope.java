/*
 * Serves one Context to both building interfaces. addView never attaches anything and only copies
 * non-null params onto the view, so a later setLayoutParams by the builder can still replace them.
 */
package builders;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * The view-building context: a Context plus the place a built view goes. A view added here is not
 * attached to anything: createView returns it and its caller attaches it.
 */
public class ViewScope implements LayoutHelper, c8.i_2 {
    private final Context context;

    public ViewScope(Context context) {
        this.context = context;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public Context J() {
        return context;
    }

    @Override
    public void addView(View view, ViewGroup.LayoutParams params) {
        // Null params keep whatever params the view already has.
        if (params != null) {
            view.setLayoutParams(params);
        }
    }

    @Override
    public void updateViewLayout(View view, ViewGroup.LayoutParams params) {
        // The scope keeps no children, so updating or removing through it always throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public void removeView(View view) {
        throw new UnsupportedOperationException();
    }
}

/*
 * One shared factory; each create call returns a new empty View that the caller sizes and colours.
 */
package dsl;

import android.content.Context;
import android.view.View;

/** Makes a plain view to be used as a divider line. */
public final class DividerFactory {
    public static final DividerFactory INSTANCE = new DividerFactory();

    public View create(Context context) {
        return new View(context);
    }
}

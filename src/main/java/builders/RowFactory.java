/*
 * Creates a new LinearLayoutBuilder per call; callers set its gravity or orientation.
 */
package builders;

import android.content.Context;

/** Makes a horizontal row. */
public final class RowFactory {
    public static final RowFactory INSTANCE = new RowFactory();

    public LinearLayoutBuilder create(Context context) {
        return new LinearLayoutBuilder(context);
    }
}

/*
 * Creates a plain TextView. invoke forwards to create, so the same factory works where a kotlin
 * Function1<Context, TextView> is expected.
 */
package builders;

import android.content.Context;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

/** Makes a text label. */
public final class LabelFactory implements Function1<Context, TextView> {
    public static final LabelFactory INSTANCE = new LabelFactory();

    public TextView create(Context context) {
        return new TextView(context);
    }

    @Override
    public TextView invoke(Context context) {
        return create(context);
    }
}

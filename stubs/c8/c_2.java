// Stand-in for the layout helper library's TextView factory (c8.c_2.r).
package c8;

import android.content.Context;
import android.widget.TextView;

import builders.LabelFactory;
import kotlin.jvm.functions.Function1;

public final class c_2 implements Function1<Context, TextView> {
    public static final c_2 r = new c_2();

    public TextView i(Context context) {
        return LabelFactory.INSTANCE.create(context);
    }

    @Override
    public TextView invoke(Context context) {
        return i(context);
    }
}

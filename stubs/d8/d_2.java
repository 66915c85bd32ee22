// Stand-in for the layout helper library's alert builder factory (d8.d_2).
package d8;

import android.content.Context;

import c8.f_2;

public final class d_2 {
    public static final a a_5 = new a();

    private d_2() {
    }

    public static final class a {

        /** A new alert builder for context. */
        public f_2 i(Context context) {
            return new f_2(context);
        }
    }
}

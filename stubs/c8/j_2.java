// Stand-in for the layout helper library's LinearLayout (c8.j_2).
package c8;

import android.content.Context;
import android.widget.LinearLayout;

public class j_2 extends LinearLayout {

    public j_2(Context context) {
        super(context);
    }
}

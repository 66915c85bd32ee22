/*
 * Passes the context to its superclass and adds nothing else.
 */
package builders;

import android.content.Context;

/** The LinearLayout the screens are built of. */
public class LinearLayoutBuilder extends c8.j_2 {

    public LinearLayoutBuilder(Context context) {
        super(context);
    }
}

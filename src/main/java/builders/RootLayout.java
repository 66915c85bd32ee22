/*
 * A ScrollView that adds nothing beyond passing on its context.
 */
package builders;

import android.content.Context;
import android.widget.ScrollView;

/** The scrolling root of a screen. */
public class RootLayout extends ScrollView {

    public RootLayout(Context context) {
        super(context);
    }
}

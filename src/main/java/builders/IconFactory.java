/*
 * Creates a plain ImageView with no image or size set; callers use the shared INSTANCE.
 */
package builders;

import android.content.Context;
import android.widget.ImageView;

/** Makes an icon view. */
public final class IconFactory {
    public static final IconFactory INSTANCE = new IconFactory();

    public ImageView create(Context context) {
        return new ImageView(context);
    }
}

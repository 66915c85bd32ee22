/*
 * A ViewManager that also exposes the Context views are built from.
 */
package builders;

import android.content.Context;
import android.view.ViewManager;

/** A place built views go, with the Context they are built from. */
public interface LayoutHelper extends ViewManager {

    Context getContext();
}

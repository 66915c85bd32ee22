/*
 * Only the context constructor exists, so this container is built in code. ConstraintSet clones
 * its children's params and applies connections back to it.
 */
package constraint;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The ConstraintLayout the screens place their parts in; ConstraintSet connects them. */
public class ConstraintContainer extends ConstraintLayout {

    public ConstraintContainer(Context context) {
        super(context);
    }
}

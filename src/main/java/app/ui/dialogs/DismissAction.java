/*
 * Does nothing and returns Unit. ShowConsentAction passes the single shared instance as its c
 * callback, so that path has no effect.
 */
package app.ui.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissAction extends Lambda implements Function1 {

    public static final DismissAction instance = new DismissAction();

    public DismissAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        return Unit.INSTANCE;
    }
}

package app.ui.dialogs;

import j7.l_2;

import k7.h;

public final class DismissAction extends h implements l_2 {

    /**
     * Holds no state, so this one shared instance serves every caller.
     */
    public static final DismissAction instance = new DismissAction();

    public DismissAction() {
        super(1);
    }

    @Override
    public final Object i(Object it) {
        return a7.h.a;
    }
}

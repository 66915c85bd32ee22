package app.ui.dialogs;

import c8.i_2;

import d8.d_2$a;

import j7.l_2;

import k7.h;

public final class ShowConsentAction extends h implements l_2 {
    public final c8.g_2<Object> scope;

    public ShowConsentAction(i_2 scope) {
        super(1);
        this.scope = scope;
    }

    @Override
    public final Object i(Object view) {
        final d_2$a factory = d8.d_2.a_5;
        final c8.g_2<Object> scope = this.scope;
        final c8.f_2 consent = (c8.f_2) factory.i(scope.J());

        // The confirm handler gets the same scope that built the dialog.
        consent.b();
        consent.d(new ScopedConfirmAction(scope));
        consent.c(DismissAction.instance);
        consent.a();

        return a7.h.a;
    }

}

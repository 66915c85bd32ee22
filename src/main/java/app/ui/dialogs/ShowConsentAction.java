/*
 * On a click, builds c8.f_2 from d8.d_2.a_5 using the scope's J() value. It then calls b,
 * registers ScopedConfirmAction as d and DismissAction as c, and finally calls a.
 */
package app.ui.dialogs;

import c8.i_2;

import d8.d_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowConsentAction extends Lambda implements Function1 {
    public final c8.g_2<Object> scope;

    public ShowConsentAction(i_2 scope) {
        super(1);
        // i_2 must be assignable to g_2<Object>; the same scope is handed on to
        // ScopedConfirmAction.
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object view) {
        final d_2.a factory = d8.d_2.a_5;
        final c8.f_2 consent = (c8.f_2) factory.i(scope.J());

        consent.b();
        consent.d(new ScopedConfirmAction(scope));
        consent.c(DismissAction.instance);
        consent.a();

        return Unit.INSTANCE;
    }

}

package app.ui.dialogs;

import a7.d_2;

import j7.l_2;

import k7.h;

import pl.obvorio.batterypackagecalculator.App;
import pl.obvorio.batterypackagecalculator.ui.main.MainActivity;

public final class ScopedConfirmAction extends h implements l_2 {
    public final c8.g_2<Object> scope;

    public ScopedConfirmAction(c8.g_2<Object> scope) {
        super(1);
        this.scope = scope;
    }

    @Override
    public final Object i(Object it) {
        // -5 is below the -1 threshold AboutScreenLayout checks, so the privacy button stops
        // appearing.
        App.lastSelectedId = -5;

        // Empty array, so nothing extra is passed along.
        final d_2[] pairs = new d_2[0];

        final c8.g_2<Object> scope = this.scope;

        h8.a_2.c(scope.J(), MainActivity.class, pairs);

        return a7.h.a;
    }
}

/*
 * Sets App.adConsent to -5 and then passes the scope's J() value, MainActivity.class and an empty
 * pair array to h8.a_2.c. ShowConsentAction registers it as the d callback.
 */
package app.ui.dialogs;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import pl.obvorio.batterypackagecalculator.App;
import pl.obvorio.batterypackagecalculator.ui.main.MainActivity;

public final class ScopedConfirmAction extends Lambda implements Function1 {
    public final c8.g_2<Object> scope;

    public ScopedConfirmAction(c8.g_2<Object> scope) {
        super(1);
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object it) {
        // Any value below 0 fails AboutScreenLayout's adConsent > -1 check, so this must run
        // before the screen is rebuilt.
        App.adConsent = -5;

        final Pair[] pairs = new Pair[0];

        h8.a_2.c(scope.J(), MainActivity.class, pairs);

        return Unit.INSTANCE;
    }
}

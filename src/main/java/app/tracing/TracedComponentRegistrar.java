package app.tracing;

import com.google.firebase.components.ComponentRegistrar;

import h5.b_2;
import h5.f_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Returns the registrar's components in the same order, wrapping the factory of every named one.
 */
public final class TracedComponentRegistrar implements f_2 {

    @Override
    public final List<b_2<?>> a(ComponentRegistrar registrar) {
        List<b_2<?>> comps = new ArrayList<>();
        for (b_2<?> c: registrar.getComponents()) {
            b_2<?> comp = c;
            final String name = comp.a;

            // only named components get a traced factory
            if (name != null) {
                final TracedComponent traced = new TracedComponent(name, comp);

                // Every field but the factory is copied unchanged, so only creation gains tracing.
                comp = new b_2<>(
                        name,
                        comp.b,
                        comp.c,
                        comp.d,
                        comp.e,
                        traced,
                        comp.g
                );
            }

            comps.add(comp);
        }

        return comps;
    }

}

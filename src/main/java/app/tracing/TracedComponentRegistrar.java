/*
 * Copies a registrar's components into a new list in the same order, giving each named component a
 * factory that traces its creation. An empty registrar yields an empty list.
 */
package app.tracing;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;

import java.util.ArrayList;
import java.util.List;

public final class TracedComponentRegistrar implements ComponentRegistrarProcessor {

    @Override
    public final List<Component<?>> processRegistrar(ComponentRegistrar registrar) {
        List<Component<?>> comps = new ArrayList<>();
        for (Component<?> c: registrar.getComponents()) {
            Component<?> comp = c;
            final String name = comp.getName();

            // only named components get a traced factory
            if (name != null) {
                // The wrapper gets the component as it was before withFactory, so it calls the
                // original factory.
                final TracedComponent traced = new TracedComponent(name, comp);

                comp = comp.withFactory(traced);
            }

            // Unnamed components are added unchanged; they are never dropped.
            comps.add(comp);
        }

        return comps;
    }

}

/*
 * Wraps one component so its factory runs inside an Android trace section named after that
 * component. The section is closed in the finally block even if the wrapped factory throws.
 */
package app.tracing;

import android.os.Trace;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * Runs the wrapped component's factory inside a named trace section.
 */
public final class TracedComponent implements ComponentFactory {

    public final String name;

    public final Component component;

    public TracedComponent(
            String name,
            Component component
    ) {
        this.name = name;
        this.component = component;
    }

    @Override
    public final Object create(ComponentContainer container) {
        try {
            Trace.beginSection(name);
            // The section covers only the wrapped factory call, so traces show how long that
            // component took to build.
            return component.getFactory().create(container);
        } finally {
            Trace.endSection();
        }
    }

}

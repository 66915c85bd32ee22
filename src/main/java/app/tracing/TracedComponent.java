package app.tracing;

import android.os.Trace;

import h5.b_2;
import h5.e_2;
import h5.v;

/**
 * Runs the wrapped component's factory inside a named trace section.
 */
public final class TracedComponent implements e_2 {

    /**
     * Trace section label; each created instance is timed under this name.
     */
    public final String name;

    public final b_2 component;

    public TracedComponent(
            String name,
            b_2 component
    ) {
        this.name = name;
        this.component = component;
    }

    @Override
    public final Object f(v container) {
        String name = this.name;
        b_2 component = this.component;
        // beginSection is paired with endSection in finally, so the section closes even when the
        // factory throws.
        try {
            Trace.beginSection(name);
            return component.f.f(container);
        } finally {
            Trace.endSection();
        }
    }

}

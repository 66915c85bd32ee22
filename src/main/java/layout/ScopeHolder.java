/*
 * Exposes the Kotlin companion object as a Java static field, so Java code needs no Companion
 * accessor.
 */
package layout;

/** Holds the name ScopeHolder.ViewBinderFactory for the one ViewBinderFactory. */
public final class ScopeHolder {
    public static final app.battery.binding.ViewBinderFactory.Companion ViewBinderFactory = app.battery.binding.ViewBinderFactory.Companion;

    private ScopeHolder() {
    }
}

package app.functional;

import kotlin.Function;

/**
 * Adds no members of its own; only joins Source with Function.
 */
public interface Callback<R> extends Source<R>, Function<R> {
}

package app.functional;

import a7.a_2;

/**
 * Adds no members of its own; only joins Source with a_2.
 */
public interface Callback<R> extends Source<R>, a_2<R> {
}

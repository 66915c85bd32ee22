package app.functional;

import kotlin.jvm.functions.Function2;

/**
 * Joins Emitter with Function2 and declares only reset besides.
 */
public interface Dispatcher<D, E, V> extends Emitter<V>, Function2<D, E, V> {

    void reset();

}

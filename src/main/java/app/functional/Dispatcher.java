package app.functional;

import j7.p_2;

/**
 * Joins Emitter with p_2 and declares only reset besides.
 */
public interface Dispatcher<D, E, V> extends Emitter<V>, p_2<D, E, V> {

    void reset();

}

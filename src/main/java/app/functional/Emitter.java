package app.functional;

/**
 * Something that gives a value of type V; Dispatcher joins it with kotlin's Function2.
 */
public interface Emitter<V> {
}

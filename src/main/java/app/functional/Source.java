package app.functional;

/**
 * Something that yields a value of type R; Callback joins it with kotlin's Function.
 */
public interface Source<R> {
}

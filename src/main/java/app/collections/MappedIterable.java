/*
 * Lazy mapping over a Kotlin Sequence: each element is transformed only when next() is called on
 * one of its iterators.
 */
package app.collections;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class MappedIterable<T, R> implements Sequence<R> {
    public final Sequence<T> source;
    public final Function1<T, R> transform;

    public MappedIterable(Sequence<T> source, Function1<T, R> transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public final Iterator<R> iterator() {
        return new Iterator<R>() {
            // Each iterator() call starts a fresh pass over source, so the mapped sequence can be
            // walked again only if source allows it.
            public final Iterator<T> sourceIterator = MappedIterable.this.source.iterator();

            @Override
            public final R next() {
                return MappedIterable.this.transform.invoke(sourceIterator.next());
            }

            @Override
            public final boolean hasNext() {
                return sourceIterator.hasNext();
            }

            @Override
            public final void remove() {
                // The mapped view is read-only, so removing through it always throws.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        };
    }
}

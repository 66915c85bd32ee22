package app.collections;

import j7.l_2;

import java.util.Iterator;

import app.collections.b_2;
import q7.i_2;

/**
 * Lazy view of source: nothing is transformed up front, and each iterator() call starts a fresh
 * pass over source.
 */
public final class MappedIterable<T, R> implements b_2<R> {
    public final b_2<T> source;
    public final l_2<T, R> transform;

    public MappedIterable(q7.b_2 source, i_2 transform) {
        this.source = (b_2<T>) source;
        this.transform = (l_2<T, R>) transform;
    }

    @Override
    public final Iterator<R> iterator() {
        return new Iterator<R>() {
            public final Iterator<T> sourceIterator = MappedIterable.this.source.iterator();

            @Override
            public final R next() {
                // transform runs on every next() call and the result is not cached.
                return MappedIterable.this.transform.i(sourceIterator.next());
            }

            @Override
            public final boolean hasNext() {
                return sourceIterator.hasNext();
            }

            @Override
            public final void remove() {
                // Read-only: removing through this iterator always throws.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        };
    }
}

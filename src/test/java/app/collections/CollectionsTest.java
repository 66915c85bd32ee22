/*
 * Checks two helpers that turn Kotlin sequences into Java lists. ListConversions.toList chooses
 * its kind of result by how many elements there are. MappedIterable wraps a sequence and applies a
 * function only as elements are pulled. The second test also hands a MappedIterable to toList, so
 * that pass calls the mapping function once per element.
 */
package app.collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import org.junit.Test;

public class CollectionsTest {

    @Test
    public void toListCopiesBySize() {
        // An empty sequence returns the shared empty list itself, not a new list, so assertSame
        // compares object identity.
        assertSame(CollectionsKt.emptyList(), ListConversions.toList(SequencesKt.emptySequence()));
        List one = ListConversions.toList(SequencesKt.sequenceOf("a"));
        assertEquals(Arrays.asList("a"), one);
        // A single element comes back as a read-only list, so adding to it throws.
        assertThrows(UnsupportedOperationException.class, () -> one.add("b"));
        List two = ListConversions.toList(SequencesKt.sequenceOf("a", "b"));
        // With two or more elements the result is a mutable ArrayList copy.
        assertTrue(two instanceof ArrayList);
        assertEquals(Arrays.asList("a", "b"), two);
    }

    @Test
    public void mappedIterableMapsLazilyAndIsReadOnly() {
        // A one-element array serves as a counter the lambda can change, because captured locals
        // must be effectively final.
        final int[] calls = {0};
        Sequence<Integer> source = SequencesKt.sequenceOf(1, 2, 3);
        MappedIterable<Integer, Integer> mapped = new MappedIterable<>(source, n -> {
            calls[0]++;
            return n * 10;
        });
        Iterator<Integer> it = mapped.iterator();
        // Creating the iterator maps nothing, and the first next() maps exactly one element.
        assertEquals(0, calls[0]);
        assertEquals(Integer.valueOf(10), it.next());
        assertEquals(1, calls[0]);
        // The iterator cannot remove elements from the sequence it wraps.
        assertThrows(UnsupportedOperationException.class, it::remove);
        assertEquals(Arrays.asList(10, 20, 30), ListConversions.toList(mapped));
    }
}

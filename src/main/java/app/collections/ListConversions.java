package app.collections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;

public final class ListConversions extends CollectionBase {
    /**
     * Copies every element into a new list. With 0 elements it returns the shared empty list, with 1 a
     * singleton list, with 2 or more the ArrayList itself.
     */
    public static final List toList(Sequence source) {
        ArrayList arrayList = new ArrayList();
        List result = arrayList;
        for (Iterator it = source.iterator(); it.hasNext();) {
            Object item = it.next();
            arrayList.add(item);
        }
        int size = result.size();
        if (size != 0) {
            if (size == 1) {
                result = Collections.singletonList(result.get(0));
                Intrinsics.checkNotNullExpressionValue(result, "singletonList(element)");
            }
        } else {
            result = CollectionsKt.emptyList();
        }
        return result;
    }
}

package app.collections;

import b7.i_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.collections.b_2;

public final class ListConversions extends CollectionBase {
    /**
     * Copies every element into a new list. With 0 elements it returns the shared i_2.q, with 1 a
     * singleton list, with 2 or more the ArrayList itself.
     */
    public static final List toList(b_2 source) {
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
                k7.g_2.e(result, "singletonList(element)");
            }
        } else {
            result = i_2.q;
        }
        return result;
    }
}

/*
 * Abstract type with two operations, attaching a View and collecting items from an Iterator, both
 * taking a coroutine Continuation.
 */
package app.collections;

import android.view.View;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class ViewItemCollector<T> {
    public abstract void attachView(View view, Continuation continuation);

    public abstract Object collect(Iterator<? extends T> it, Continuation<? super Unit> continuation);
}

package app.collections;

import android.view.View;

import java.util.Iterator;

/**
 * Subclasses define attaching a view and collecting from an iterator; both methods take a
 * continuation.
 */
public abstract class ViewItemCollector<T> {
    public abstract void attachView(View view, c7.d_2 continuation);

    public abstract Object collect(Iterator<? extends T> it, c7.d_2<? super a7.h> continuation);
}

/*
 * Only the after-change callback acts, since the before and during callbacks are empty, so the
 * delegate sees the text as it stands after each edit.
 */
package watcher;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * TextWatcher that hands each finished edit to its delegate. The delegate is set after
 * construction, so a handler can be given the watcher that wraps it (to remove and re-add it
 * while it rewrites the text).
 */
public class DelegatingTextWatcher implements TextWatcher {
    public Function1<? super Editable, Unit> delegate;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable editable) {
        // delegate must be set before the first edit; a null delegate throws NullPointerException.
        this.delegate.invoke(editable);
    }
}

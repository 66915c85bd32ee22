/*
 * A getter and setter over the inherited delegate field let Kotlin callers write callback = { ...
 * }; both names reach the same field.
 */
package watcher;

import android.text.Editable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * DelegatingTextWatcher under the name the time calculator uses; its handler is the callback
 * property.
 */
public class TextWatcherAdapter extends DelegatingTextWatcher {
    public Function1<? super Editable, Unit> getCallback() { return delegate; }

    public void setCallback(Function1<? super Editable, Unit> callback) { delegate = callback; }
}

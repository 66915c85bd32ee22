/*
 * One shared instance; each create call returns a new EditText in the given context.
 */
package dsl;

import android.content.Context;
import android.widget.EditText;

/** Makes a text input field. */
public final class InputFactory {
    public static final InputFactory INSTANCE = new InputFactory();

    public EditText create(Context context) {
        return new EditText(context);
    }
}

/*
 * Checks by reflection that Dispatcher implements Kotlin's two-argument Function2 and that
 * Callback implements Kotlin's Function interface.
 */
package app.functional;

import static org.junit.Assert.assertTrue;

import kotlin.Function;
import kotlin.jvm.functions.Function2;

import org.junit.Test;

public class FunctionalTypesTest {

    @Test
    public void callbackAndDispatcherAreKotlinFunctionTypes() {
        assertTrue(Function2.class.isAssignableFrom(Dispatcher.class));
        assertTrue(Function.class.isAssignableFrom(Callback.class));
    }
}

package app.functional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import kotlin.Function;
import kotlin.jvm.functions.Function2;

import org.junit.Test;

public class FunctionalTypesTest {

    @Test
    public void callbackAndDispatcherAreKotlinFunctionTypes() {
        Function2<String, Integer, String> dispatcher = new Dispatcher<String, Integer, String>() {
            public void reset() {
            }

            public String invoke(String text, Integer times) {
                return text.repeat(times);
            }
        };
        assertEquals("abab", dispatcher.invoke("ab", 2));
        assertNotNull((Function<String>) new Callback<String>() {
        });
    }
}

/*
 * Checks that TracedComponentRegistrar rewrites a registrar's component list. Each named component
 * keeps its name and interfaces, but its factory now runs inside a platform trace section carrying
 * that name. Unnamed components pass through as the very same object. The named factory copies the
 * sections open at the moment it runs, which lets the test see the wrapping.
 */
package app.tracing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.firebase.components.Component;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTrace;

@RunWith(RobolectricTestRunner.class)
public class TracedComponentRegistrarTest {

    @Test
    public void namedComponentsCreateInsideTheirTraceSection() {
        // Tracing must be on in the shadow, or no sections are recorded and the factory would
        // return an empty list.
        ShadowTrace.setEnabled(true);
        Component<List> named = Component.builder(List.class).name("named")
                .factory(c -> new ArrayList<>(ShadowTrace.getCurrentSections())).build();
        Component<String> unnamed = Component.builder(String.class).factory(c -> "plain").build();

        List<Component<?>> result = new TracedComponentRegistrar().processRegistrar(() -> Arrays.asList(named, unnamed));

        assertEquals("named", result.get(0).getName());
        assertEquals(named.getProvidedInterfaces(), result.get(0).getProvidedInterfaces());
        // Calling the wrapped factory opens the "named" section, so the copy made inside it holds
        // exactly that section.
        assertEquals(Arrays.asList("named"), result.get(0).getFactory().create(null));
        // The section is closed again once the factory returns.
        assertTrue(ShadowTrace.getCurrentSections().isEmpty());
        assertSame(unnamed, result.get(1));
    }
}

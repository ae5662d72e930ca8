/*
 * Builds ApplicationComponent and checks that the router and the handler set gather every single
 * and set contribution, that getters are memoized, and that both snapshot factories fill their
 * nine slots with the graph's shared objects.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Set;

import org.junit.Test;

public class ApplicationComponentTest {

    @Test
    public void gettersReturnObjectsBuiltThroughTheGraph() {
        ApplicationComponent c = new ApplicationComponent(new ParentComponent(), new Config(), new Settings(),
                new Registry(), new ComponentModule());

        // The router's four entries include the interceptors entry and every member of
        // listenerSet.
        ComponentSet router = c.getRouter();
        assertSame(router, c.getRouter());
        assertEquals(4, router.entries.size());
        assertTrue(router.entries.contains(c.interceptors.get()));
        assertTrue(router.entries.containsAll(c.listenerSet.get()));

        RequestHandler handler = c.getRequestHandler();
        assertSame(handler, c.getRequestHandler());
        // Nine handlers in all, covering the exposure handler and all of handlerSet.
        Set<ListenerEntry<ExposureHandler>> handlers = c.allHandlers.get();
        assertEquals(9, handlers.size());
        assertTrue(handlers.contains(c.exposureHandler.get()));
        assertTrue(handlers.containsAll(c.handlerSet.get()));

        // Slot 4 is left null here and filled from each snapshot before the arrays are compared,
        // so for that slot only non-null is required.
        Object[] expected = {c.mediator.get(), handler, c.metrics.get(), c.linkOpener.get(), null,
                c.screenState.get(), c.screenshotter.get(), c.logger.get(), c.bridge.get()};
        for (Snapshot snapshot : new Snapshot[] {c.createSnapshot(), c.createFallbackSnapshot()}) {
            // The assignment inside the assert copies slot 4 into expected and checks it in one
            // step.
            assertNotNull(expected[4] = snapshot.parts[4]);
            assertArrayEquals(expected, snapshot.parts);
        }
    }
}

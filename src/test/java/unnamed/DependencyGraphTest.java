/*
 * Builds DependencyGraph from fresh modules and checks that its singletons are memoized, that the
 * tracker's set counts every contribution, and that event bundles and session components take
 * their dispatcher and shared parts from the graph.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class DependencyGraphTest {

    @Test
    public void gettersReturnObjectsBuiltThroughTheGraph() {
        // Every module is built fresh, so no state carries over from other tests.
        DependencyGraph graph = new DependencyGraph(new ParentComponent(), new AppContextModule(),
                new ScreenHost(), new GraphModule());

        // 2 singles and 3 one-member sets feed the tracker's set.
        assertEquals(5, graph.getAnalyticsTracker().entries.size());
        // Each getter must return the same instance on every call.
        assertSame(graph.getAnalyticsTracker(), graph.getAnalyticsTracker());
        assertSame(graph.getEventDispatcher(), graph.getEventDispatcher());
        assertSame(graph.getWebViewProviderSource(), graph.getWebViewProviderSource());
        assertSame(graph.getTaskScheduler(), graph.getTaskScheduler());

        // Bundles are built fresh on each call, yet the plain and compat bundles both hold the
        // graph's dispatcher in slot 1.
        EventBundle bundle = graph.createEventBundle();
        EventBundleCompat compat = graph.createEventBundleCompat();
        assertNotSame(bundle, graph.createEventBundle());
        assertSame(graph.getEventDispatcher(), bundle.values[1]);
        assertSame(graph.getEventDispatcher(), compat.values[1]);

        // Slot 4 of a session holds a registry with two entries, and slot 7 is shared by every
        // session the graph creates.
        SessionComponent session = graph.createSessionComponent();
        // The host's bound entry and the location client entry.
        assertEquals(2, ((SessionRegistry) session.values[4]).entries.size());
        assertSame(session.values[7], graph.createSessionComponent().values[7]);
    }
}

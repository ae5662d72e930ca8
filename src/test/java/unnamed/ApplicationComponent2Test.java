/*
 * Builds ApplicationComponent2 and checks its memoized getters, how its two snapshot factories
 * share parts, the scheduler's parts and trigger listeners, and the size of every multibound set
 * provider. Sizes are listed in the same order as the providers, so each count lines up with its
 * set by index.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import dagger.internal.Provider;

import java.util.Set;

import org.junit.Test;

public class ApplicationComponent2Test {

    @Test
    public void gettersReturnObjectsBuiltThroughTheGraph() {
        // Settings and metrics are memoized, so both calls return the same instance.
        ApplicationComponent2 c = new ApplicationComponent2(new ParentComponent(), new AppModule(), new HostModule(), new ExtraModule());
        assertSame(c.getSettings(), c.getSettings());
        assertEquals(5, c.getSettings().entries.size());
        assertSame(c.getMetrics(), c.getMetrics());
        Object[] snapshot = c.newSnapshot().parts;
        Object[] debug = c.newDebugSnapshot().parts;
        assertSame(c.getMetrics(), snapshot[1]);
        // Both snapshots have nine parts, all non-null and identical except slot 4, the only slot
        // the two factories build differently.
        for (int i = 0; i < 9; i++) {
            assertNotNull(snapshot[i]);
            if (i != 4) {
                assertSame(snapshot[i], debug[i]);
            }
        }
        Object[] scheduler = c.getScheduler().parts;
        for (Object part : scheduler) {
            assertNotNull(part);
        }
        // One of the two trigger listeners wraps the object returned by cacheProvider.
        Set<?> listeners = ((TriggerSet) scheduler[3]).listeners;
        assertEquals(2, listeners.size());
        assertTrue(listeners.stream().anyMatch(d -> ((Dependency<?>) d).value == c.cacheProvider.get()));
        Provider<?>[] sets = {c.allPageRequests, c.pipelineSet, c.eventSets, c.allInterceptors, c.allTransfers, c.hookSets,
            c.routerSets, c.tokenBuckets, c.trackerSets, c.gateBuckets, c.leaseBuckets, c.sinkSets, c.queueBuckets,
            c.pollSets, c.workerSets};
        // Paired by position: allPageRequests has 5, pipelineSet has 2, and so on up to workerSets
        // with 2.
        int[] sizes = {5, 2, 9, 8, 7, 2, 11, 5, 1, 2, 4, 1, 1, 2, 2};
        for (int i = 0; i < sets.length; i++) {
            assertEquals(sizes[i], ((Set<?>) sets[i].get()).size());
        }
    }
}

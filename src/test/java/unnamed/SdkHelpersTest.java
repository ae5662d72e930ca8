/*
 * Tests four small helpers under Robolectric. The first is a logger that writes to the "isoparser"
 * tag, and the second an iterator over a string list that refuses removal. The third is a fixed
 * table of switch cases indexed by enum ordinal. The last is a provider that merges several
 * providers' values into one set only once and makes a second caller wait until that set is full.
 * Each test builds its own objects, so nothing is shared between tests.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.util.Log;

import dagger.internal.Provider;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SdkHelpersTest {

    @Test
    public void isoParserLoggerLogsTagAndMessage() {
        // Passing null to the constructor makes the logged text start with "null:", which shows
        // the message is that value's text, a colon, then the logged string.
        new IsoParserLogger(null).log("box");
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("isoparser").get(0);
        // The entry must be logged at DEBUG level, not just under the right tag.
        assertEquals(Log.DEBUG, item.type);
        assertEquals("null:box", item.msg);
    }

    @Test(expected = UnsupportedOperationException.class)
    public void stringIteratorReadsTheListAndRefusesRemoval() {
        Iterator<String> iterator = new StringCollectionHolder(Arrays.asList("a", "b")).iterator();
        assertEquals("a", iterator.next());
        assertEquals("b", iterator.next());
        // Reading both elements first shows the iterator walks the list in order. The removal must
        // throw UnsupportedOperationException, which the annotation counts as a pass.
        iterator.remove();
    }

    @Test
    public void modeSwitchMapFillsItsThreeSlots() {
        // Ordinals 1, 3 and 4 map to cases 1, 2 and 3, while ordinals 0 and 2 keep 0, the default
        // of a new int array.
        assertArrayEquals(new int[] {0, 1, 0, 2, 3}, ModeSwitchMap.CASE_BY_MODE_ORDINAL);
    }

    @Test(expected = UnsupportedOperationException.class)
    public void lazySetProviderMergesOnceAndIsReadOnly() {
        AtomicInteger calls = new AtomicInteger();
        // Each call returns a new string with a rising count, so a second merge would yield "call
        // 2" instead of "call 1".
        Provider<String> counted = () -> "call " + calls.incrementAndGet();
        LazySetProvider<String> provider = new LazySetProvider<>(Arrays.asList(counted, () -> "fixed"));
        Set<?> first = (Set<?>) provider.get();
        assertEquals(new HashSet<>(Arrays.asList("call 1", "fixed")), first);
        // The second get must equal the first set, so the providers were not called again. Adding
        // to the set afterwards must then throw, which shows the merged set is read-only.
        assertEquals(first, provider.get());
        ((Set<Object>) first).add("more");
    }

    @Test
    public void lazySetProviderKeepsASecondCallerWaitingUntilTheSetIsFull() throws Exception {
        CountDownLatch entered = new CountDownLatch(1);
        CountDownLatch release = new CountDownLatch(1);
        // Counts down entered so the test knows the first thread is inside get, then holds the
        // merge open until the test counts down release.
        Provider<String> slow = () -> {
            entered.countDown();
            try {
                release.await();
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            return "slow";
        };
        LazySetProvider<String> provider = new LazySetProvider<>(Arrays.asList(slow, () -> "fixed"));
        Thread first = new Thread(provider::get);
        first.start();
        entered.await();
        int[] seen = {-1};
        Thread second = new Thread(() -> seen[0] = ((Set<?>) provider.get()).size());
        second.start();
        // Polls until the second caller is BLOCKED on a monitor, or has already finished, so the
        // release only happens while it waits for the first merge.
        while (second.getState() != Thread.State.BLOCKED && second.getState() != Thread.State.TERMINATED) {
            Thread.sleep(1);
        }
        release.countDown();
        first.join();
        second.join();
        // A size of 2 proves the waiting caller got the finished set with both values, not an
        // empty or half-built one.
        assertEquals(2, seen[0]);
    }
}

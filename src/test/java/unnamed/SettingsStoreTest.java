/*
 * Tests a settings store that loads a JSON object from a named file on an executor and exposes the
 * load as a Task. It checks that getInstance hands back the same store for a second config naming
 * the same file. It checks that updateAndPersist stores data that a fresh store reads back. A
 * missing file must surface through awaitTask as an ExecutionException, and the next getTask must
 * retry the load. Finally, awaitTask must give up with TimeoutException on a task that never
 * completes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import java.io.FileNotFoundException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsStoreTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Every load and write in these tests runs on this single background thread.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Test
    public void persistedSettingsAreReadBackByAFreshLoad() throws Exception {
        StoreConfig config = new StoreConfig(context, "consent.json");
        SettingsStore store = SettingsStore.getInstance(executor, config);
        // A second call, even with a new config object for the same file, returns the first store.
        assertSame(store, SettingsStore.getInstance(executor, new StoreConfig(context, "consent.json")));

        SettingsData data = new SettingsData(new JSONObject().put("consent", "granted"));
        // awaitTask returns the task's result, here the data just written.
        assertEquals(data, SettingsStore.awaitTask(store.updateAndPersist(data), 5, TimeUnit.SECONDS));
        // After the update, the current task already holds that very object, not a copy read back
        // from disk.
        assertSame(data, store.getTask().getResult());

        // A store built directly with the same config must load what the update wrote to the file.
        SettingsData loaded = SettingsStore.awaitTask(new SettingsStore(executor, config).getTask(), 5, TimeUnit.SECONDS);
        assertEquals("granted", loaded.values.getString("consent"));
    }

    @Test
    public void failedLoadFailsTheWaitAndIsRetried() throws Exception {
        StoreConfig config = new StoreConfig(context, "missing.json");
        SettingsStore store = new SettingsStore(executor, config);
        try {
            // The file does not exist yet, so the load fails, and the FileNotFoundException comes
            // wrapped in an ExecutionException.
            SettingsStore.awaitTask(store.getTask(), 5, TimeUnit.SECONDS);
            fail();
        } catch (ExecutionException e) {
            assertTrue(e.getCause() instanceof FileNotFoundException);
        }
        // Once the file exists, the next getTask must start a new load rather than return the
        // failed task.
        store.writeToFile(new SettingsData(new JSONObject().put("version", 2)));
        assertEquals(2, SettingsStore.awaitTask(store.getTask(), 5, TimeUnit.SECONDS).values.getInt("version"));
    }

    @Test(expected = TimeoutException.class)
    public void waitTimesOut() throws Exception {
        Task<SettingsData> never = new Task<>();
        // This Task is never completed, so the wait must end with TimeoutException after 50 ms.
        SettingsStore.awaitTask(never, 50, TimeUnit.MILLISECONDS);
    }
}

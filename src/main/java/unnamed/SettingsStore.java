/*
 * Keeps one store per file name, each caching a Task for its SettingsData. getTask starts a read
 * through the config on the executor and reuses that task unless it failed. updateAndPersist
 * writes the data to the file on the executor and, after a successful write, replaces the cache
 * with a completed task holding that data. awaitTask blocks the caller until a task finishes or
 * the timeout runs out.
 */
package unnamed;

import android.content.Context;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class SettingsStore {
    /**
     * Runs listeners on the thread that completes the task, so the latch is released without
     * another executor.
     */
    public static final Executor DIRECT_EXECUTOR = Runnable::run;
    /**
     * Keyed by StoreConfig.fileName and guarded by getInstance's class lock.
     */
    public static final Map<String, SettingsStore> instances = new HashMap<>();
    public Task<SettingsData> cachedTask;
    public final StoreConfig config;
    public final ExecutorService executor;

    /**
     * Counts down once on success, failure or cancellation, so a single await covers every way a
     * task can end.
     */
    public static class TaskWaiter<TResult> implements SuccessListener<TResult>, CanceledListener, FailureListener {
        public final CountDownLatch latch;

        @Override
        public void onSuccess(TResult result) {
            this.latch.countDown();
        }

        private TaskWaiter() {
            this.latch = new CountDownLatch(1);
        }

        @Override
        public void onCanceled() {
            this.latch.countDown();
        }

        @Override
        public void onFailure(Exception exception) {
            this.latch.countDown();
        }
    }

    public SettingsStore(ExecutorService executor, StoreConfig config) {
        this.executor = executor;
        this.config = config;
        this.cachedTask = null;
    }

    public static <TResult> TResult awaitTask(Task<TResult> task, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        TaskWaiter<TResult> taskWaiter = new TaskWaiter<>();
        task.addOnSuccessListener(DIRECT_EXECUTOR, taskWaiter);
        task.addOnFailureListener(DIRECT_EXECUTOR, taskWaiter);
        task.addOnCanceledListener(DIRECT_EXECUTOR, taskWaiter);
        // A false result means the timeout passed first; the task itself keeps running.
        if (taskWaiter.latch.await(timeout, unit)) {
            if (task.isSuccessful()) {
                return task.getResult();
            }
            // Failure and cancellation both reach here, wrapping whatever getException returns.
            throw new ExecutionException(task.getException());
        }
        throw new TimeoutException("Task await timed out.");
    }

    /**
     * The first call for a file name fixes its executor and config; later calls with that name
     * return the same instance and ignore their arguments.
     */
    public static synchronized SettingsStore getInstance(ExecutorService executorService, StoreConfig storeConfig) {
        String fileName = storeConfig.fileName;
        if (!instances.containsKey(fileName)) {
            instances.put(fileName, new SettingsStore(executorService, storeConfig));
        }
        return instances.get(fileName);
    }

    public synchronized Task<SettingsData> getTask() {
        // Reload when nothing is cached or the last load failed
        if (this.cachedTask == null || (this.cachedTask.isComplete() && !this.cachedTask.isSuccessful())) {
            this.cachedTask = Tasks.call(this.executor, this.config::read);
        }
        return this.cachedTask;
    }

    public Void writeToFile(SettingsData settingsData) throws IOException {
        // Locking on config keeps writes to the same file from interleaving. MODE_PRIVATE replaces
        // the file's content.
        synchronized (this.config) {
            FileOutputStream fileOutputStream = this.config.context.openFileOutput(this.config.fileName, Context.MODE_PRIVATE);
            try {
                fileOutputStream.write(settingsData.toString().getBytes("UTF-8"));
            } finally {
                fileOutputStream.close();
            }
        }
        return null;
    }

    Task<SettingsData> onPersisted(SettingsData settingsData, Void voidResult) throws Exception {
        cacheResult(settingsData);
        return Tasks.forResult(settingsData);
    }

    public Task<SettingsData> updateAndPersist(SettingsData settingsData) {
        Task<Void> writeTask = Tasks.call(this.executor, () -> writeToFile(settingsData));

        // If the write fails, onSuccessTask skips onPersisted and the returned task fails with the
        // write's exception, leaving the cache unchanged.
        return writeTask.onSuccessTask(this.executor, v -> onPersisted(settingsData, v));
    }

    /**
     * Synchronized with getTask; afterwards getTask returns this completed task without reading
     * the file.
     */
    public final synchronized void cacheResult(SettingsData settingsData) {
        this.cachedTask = Tasks.forResult(settingsData);
    }
}

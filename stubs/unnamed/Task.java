package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in for the task API that SettingsStore runs on: a result or a failure that arrives once,
 * and listeners that run on their own executors when it does. No task here is ever canceled.
 */
public class Task<TResult> {
    private boolean complete;
    private TResult result;
    private Exception exception;
    private final List<Runnable> pending = new ArrayList<>();

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized TResult getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            // A failure comes out wrapped in a plain RuntimeException here, where the real
            // getResult throws its own RuntimeException subclass.
            throw new RuntimeException(exception);
        }
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public Task<TResult> addOnSuccessListener(Executor executor, SuccessListener<? super TResult> listener) {
        return whenComplete(executor, () -> {
            if (isSuccessful()) {
                listener.onSuccess(result);
            }
        });
    }

    public Task<TResult> addOnFailureListener(Executor executor, FailureListener listener) {
        return whenComplete(executor, () -> {
            if (!isSuccessful()) {
                listener.onFailure(exception);
            }
        });
    }

    public Task<TResult> addOnCanceledListener(Executor executor, CanceledListener listener) {
        // The canceled listener is dropped and never runs here, while the real task API calls it
        // once a task is canceled.
        return this;
    }

    /** The task of the continuation's task, once this one succeeds; a failure passes through. */
    public <TContinuationResult> Task<TContinuationResult> onSuccessTask(Executor executor,
            SuccessContinuation<TResult, TContinuationResult> continuation) {
        Task<TContinuationResult> next = new Task<>();
        whenComplete(executor, () -> {
            try {
                Task<TContinuationResult> inner = continuation.then(getResult());
                inner.whenComplete(Runnable::run, () -> next.complete(inner.result, inner.exception));
            } catch (Exception e) {
                next.complete(null, exception != null ? exception : e);
            }
        });
        return next;
    }

    /**
     * A second completion silently overwrites the first result or failure here, whereas completing
     * a real task twice throws an IllegalStateException.
     */
    final void complete(TResult result, Exception exception) {
        List<Runnable> listeners;
        synchronized (this) {
            this.result = result;
            this.exception = exception;
            complete = true;
            listeners = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable listener : listeners) {
            listener.run();
        }
    }

    private Task<TResult> whenComplete(Executor executor, Runnable action) {
        synchronized (this) {
            if (!complete) {
                pending.add(() -> executor.execute(action));
                return this;
            }
        }
        executor.execute(action);
        return this;
    }
}

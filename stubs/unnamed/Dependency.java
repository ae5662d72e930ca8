package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for the ad SDK's pairing of a contributed value with the executor it runs on. */
public class Dependency<T> {
    public final T value;
    public final Executor executor;

    public Dependency(T value, Executor executor) {
        this.value = value;
        this.executor = executor;
    }
}

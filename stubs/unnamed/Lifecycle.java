package unnamed;

import dagger.internal.Factory;

/** Stand-in for the ad SDK's singleton factory of its executor holder. */
public enum Lifecycle implements Factory<ExecutorHolder> {
    INSTANCE;

    @Override
    public ExecutorHolder get() {
        return new ExecutorHolder();
    }
}

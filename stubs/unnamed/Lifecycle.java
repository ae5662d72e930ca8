package unnamed;

/** Stand-in for the dependency-injection runtime's singleton factory of the ad SDK's executor holder. */
public enum Lifecycle implements Factory<ExecutorHolder> {
    INSTANCE;

    @Override
    public ExecutorHolder get() {
        return new ExecutorHolder();
    }
}

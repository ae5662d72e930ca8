package unnamed;

/** Stand-in for the dependency-injection runtime's deferred provider under its shipped short name. */
public final class js3<T> implements Factory<T> {
    private final DeferredProvider<T> deferred = new DeferredProvider<>();

    @Override
    public T get() {
        return deferred.get();
    }

    public static <T> void a(Provider<T> deferred, Provider<T> delegate) {
        DeferredProvider.setDelegate(((js3<T>) deferred).deferred, delegate);
    }
}

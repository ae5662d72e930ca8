package unnamed;

/**
 * Stand-in for the dependency-injection runtime's deferred provider: it closes a dependency cycle
 * by taking its delegate once every provider that holds it exists.
 */
public final class DeferredProvider<T> implements Factory<T> {
    private Provider<T> delegate;

    @Override
    public T get() {
        if (delegate == null) {
            throw new IllegalStateException("The deferred provider is not bound yet");
        }
        return delegate.get();
    }

    public static <T> void setDelegate(Provider<T> deferred, Provider<T> delegate) {
        DeferredProvider<T> provider = (DeferredProvider<T>) deferred;
        if (provider.delegate != null) {
            throw new IllegalStateException("The deferred provider is already bound");
        }
        provider.delegate = Checks.checkNotNull(delegate);
    }
}

package unnamed;

/** Stand-in for the dependency-injection runtime's memoizing wrapper. */
public final class ProviderUtil {

    private ProviderUtil() {
    }

    /** A provider that asks the given one once and then gives that same instance every time. */
    public static <T> Factory<T> wrap(Provider<? extends T> delegate) {
        if (delegate instanceof Memoized) {
            return (Memoized<T>) delegate;
        }
        return new Memoized<>(delegate);
    }

    private static final class Memoized<T> implements Factory<T> {
        private Provider<? extends T> delegate;
        private volatile T instance;

        Memoized(Provider<? extends T> delegate) {
            this.delegate = delegate;
        }

        @Override
        public T get() {
            if (delegate != null) {
                synchronized (this) {
                    if (delegate != null) {
                        instance = delegate.get();
                        delegate = null;
                    }
                }
            }
            return instance;
        }
    }
}

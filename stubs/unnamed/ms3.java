package unnamed;

/** Stand-in for the dependency-injection runtime's memoizing provider and lazy under their shipped short names. */
public final class ms3 {

    private ms3() {
    }

    public static <T> Factory<T> a(Provider<? extends T> delegate) {
        return ProviderUtil.wrap(delegate);
    }

    /** A lazy handle: asks the provider on its first get, then gives that same instance. */
    public static <T> Factory<T> b(Provider<? extends T> delegate) {
        return ProviderUtil.wrap(delegate);
    }
}

package unnamed;

/** Stand-in for the dependency-injection runtime's memoizing wrapper under the names ApplicationComponent and DependencyGraph use. */
public final class Providers {

    private Providers() {
    }

    public static <T> Factory<T> provider(Provider<? extends T> delegate) {
        return ProviderUtil.wrap(delegate);
    }

    public static <T> Factory<T> of(Provider<? extends T> delegate) {
        return ProviderUtil.wrap(delegate);
    }
}

package unnamed;

/** Stand-in for the dependency-injection runtime's memoizing wrapper under the name DependencyGraph uses. */
public final class Providers {

    private Providers() {
    }

    public static <T> Factory<T> of(Provider<T> delegate) {
        return ProviderUtil.wrap(delegate);
    }
}

package unnamed;

/** Stand-in for the dependency-injection runtime's memoizing wrapper under the name ApplicationComponent2 calls. */
public final class Memoizer {

    private Memoizer() {
    }

    public static <T> Factory<T> memoize(Provider<? extends T> delegate) {
        return ProviderUtil.wrap(delegate);
    }
}

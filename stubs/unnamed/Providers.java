package unnamed;

/** Stand-in for the dependency-injection runtime's memoizing wrapper under the name ApplicationComponent uses. */
public final class Providers {

    public static <T> Factory<T> provider(Provider<T> delegate) {
        return ProviderUtil.wrap(delegate);
    }
}

package unnamed;

/** Stand-in for the dependency-injection runtime's set factory under the name ApplicationComponent2 calls. */
public final class ProviderSets {

    private ProviderSets() {
    }

    public static <T> ProviderSetBuilder<T> builder(int individualSize, int collectionSize) {
        return new ProviderSetBuilder<>(SetProvider.builder(individualSize, collectionSize));
    }
}

package unnamed;

import java.util.Set;

/** Stand-in for the dependency-injection runtime's set factory under its shipped short name. */
public final class ss3<T> implements Factory<Set<T>> {
    private final SetProvider<T> set;

    ss3(SetProvider<T> set) {
        this.set = set;
    }

    public static <T> us3<T> a(int individualSize, int collectionSize) {
        return new us3<>(SetProvider.builder(individualSize, collectionSize));
    }

    @Override
    public Set<T> get() {
        return set.get();
    }
}

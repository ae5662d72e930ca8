package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/** Stand-in for the dependency-injection runtime's builder of an immutable set. */
public final class FixedSetBuilder<T> {
    private final Set<T> values;

    FixedSetBuilder(int size) {
        values = new LinkedHashSet<>(size);
    }

    public void add(T value) {
        values.add(value);
    }

    public void addAll(Collection<? extends T> collection) {
        values.addAll(collection);
    }

    public FixedSet<T> build() {
        return new FixedSet<>(values);
    }
}

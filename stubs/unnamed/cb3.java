package unnamed;

import java.util.Collection;
import java.util.Set;

/**
 * Stand-in for the dependency-injection runtime's fixed-size set builder under its shipped short
 * name: a adds one value, b every member of a collection, e gives the read-only set in that order.
 */
public final class cb3<T> {
    private final FixedSetBuilder<T> builder;

    cb3(int expectedSize) {
        builder = FixedSet.builder(expectedSize);
    }

    public cb3<T> a(T value) {
        builder.add(Checks.checkNotNull(value));
        return this;
    }

    public cb3<T> b(Collection<? extends T> more) {
        builder.addAll(more);
        return this;
    }

    public Set<T> e() {
        return builder.build();
    }
}

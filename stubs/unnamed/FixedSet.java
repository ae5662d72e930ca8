package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/** Stand-in for the dependency-injection runtime's immutable set of the values its builder took. */
public final class FixedSet<T> extends AbstractSet<T> {
    private final Set<T> values;

    FixedSet(Set<T> values) {
        this.values = Collections.unmodifiableSet(new LinkedHashSet<>(values));
    }

    /** A builder for a set of about the given size. */
    public static <T> FixedSetBuilder<T> builder(int size) {
        return new FixedSetBuilder<>(size);
    }

    @Override
    public Iterator<T> iterator() {
        return values.iterator();
    }

    @Override
    public int size() {
        return values.size();
    }
}

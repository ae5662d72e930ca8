package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the dependency-injection runtime's fixed-size set builder under its shipped short
 * name: a adds one value, b every member of a collection, e gives the read-only set in that order.
 */
public final class cb3<T> {
    private final List<T> values;

    cb3(int expectedSize) {
        values = new ArrayList<>(expectedSize);
    }

    public cb3<T> a(T value) {
        values.add(Checks.checkNotNull(value));
        return this;
    }

    public cb3<T> b(Collection<? extends T> more) {
        for (T value : more) {
            values.add(Checks.checkNotNull(value));
        }
        return this;
    }

    public Set<T> e() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(values));
    }
}

/*
 * Iterable wrapper around a list of strings.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

/** A list of strings that is iterated read-only. */
public final class StringCollectionHolder implements Iterable<String> {
    public final List<String> list;

    public StringCollectionHolder(List<String> list) {
        this.list = list;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<String> iterator() {
        // Each call returns a new iterator on this holder, so a for-each loop can walk it
        // repeatedly.
        return new StringIterator(this);
    }
}

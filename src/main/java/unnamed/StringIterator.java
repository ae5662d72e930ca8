/*
 * Read-only iterator over an owner's string list: hasNext and next delegate to one iterator
 * created in the constructor, and remove always throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;

public final class StringIterator implements Iterator {
    public Iterator<String> iterator;
    public final StringCollectionHolder owner;

    public StringIterator(StringCollectionHolder owner) {
        this.owner = owner;
        iterator = owner.list.iterator();
    }

    @Override
    public final boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public final Object next() {
        return iterator.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}

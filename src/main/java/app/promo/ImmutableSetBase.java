/*
 * Base for read-only sets whose subclasses supply a ReadOnlyIterator and a copyInto routine, while
 * AbstractSet builds its queries such as contains on iterator. The internal array, size and offset
 * hooks default to none or to throwing UnsupportedOperationException, for subclasses with no
 * backing storage. listView builds a list once by copying into a fresh array and keeps it in a
 * transient field, so the cached list is not serialized.
 */
package app.promo;

import java.util.AbstractSet;
import java.util.Iterator;

/**
 * Read-only set: adding fails, and removing fails through the read-only iterator. The hash is the
 * sum of the elements' hashes unless a subclass keeps its own.
 */
public abstract class ImmutableSetBase extends AbstractSet {
    private transient ImmutableListBase listView;

    public abstract ReadOnlyIterator readOnlyIterator();

    @Override
    public Iterator iterator() {
        return readOnlyIterator();
    }

    /** Copies the elements into dst from index 0 and returns how many it wrote. */
    abstract int copyInto(Object[] dst);

    /** The array the elements live in, or null where there is none. */
    Object[] internalArray() {
        return null;
    }

    int internalSize() {
        throw new UnsupportedOperationException();
    }

    int internalOffset() {
        throw new UnsupportedOperationException();
    }

    ImmutableListBase asList() {
        Object[] elements = new Object[size()];
        // The list length is copyInto's return rather than size(), so a copy that writes fewer
        // elements yields a shorter list.
        return ImmutableListBase.fromArray(copyInto(elements), elements);
    }

    /** The elements as a list in iteration order, made once. */
    public final ImmutableListBase listView() {
        ImmutableListBase list = this.listView;
        if (list == null) {
            list = asList();
            this.listView = list;
        }
        return list;
    }

    @Override
    public int hashCode() {
        return SetHashing.hashOfElements(this);
    }
}

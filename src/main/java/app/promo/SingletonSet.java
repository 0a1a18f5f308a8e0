/*
 * Immutable one-element set that answers each query directly from its single stored element, with
 * no array or table.
 */
package app.promo;

import java.util.Iterator;

final class SingletonSet extends ImmutableSetBase {
    final transient Object element;

    SingletonSet(Object element) {
        this.element = element;
    }

    @Override
    public final boolean contains(Object o) {
        // element is dereferenced here, in hashCode and in toString, so it must not be null. The
        // argument o may be null.
        return this.element.equals(o);
    }

    @Override
    final int copyInto(Object[] dst) {
        dst[0] = this.element;
        // Writes only dst[0] and returns 1, the next free index.
        return 1;
    }

    @Override
    public final int hashCode() {
        return this.element.hashCode();
    }

    @Override
    public final ReadOnlyIterator readOnlyIterator() {
        return new SingleElementIterator(this.element);
    }

    @Override
    public final Iterator iterator() {
        return readOnlyIterator();
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        String elementToString = this.element.toString();
        // The capacity is the element text length plus two brackets, so element "a" gives "[a]".
        return new StringBuilder((String.valueOf(elementToString).length() + 2)).append('[').append(elementToString).append(']').toString();
    }
}

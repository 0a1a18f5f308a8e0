/*
 * Returns its one element on the first next and then reports no more; the done flag never resets,
 * so a second next throws NoSuchElementException.
 */
package app.promo;

import java.util.NoSuchElementException;

/**
 * Read-only iterator over one element.
 */
final class SingleElementIterator extends ReadOnlyIterator {
    private final Object element;
    private boolean done;

    SingleElementIterator(Object element) {
        this.element = element;
    }

    @Override
    public boolean hasNext() {
        return !this.done;
    }

    @Override
    public Object next() {
        if (this.done) {
            throw new NoSuchElementException();
        }
        this.done = true;
        return this.element;
    }
}

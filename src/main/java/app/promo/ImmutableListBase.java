/*
 * Exposes the first size slots of a shared array as a fixed-length, read-only list without
 * copying, so later writes into that array show through get and through iterators. Slots past size
 * are never read, and both get and listIterator reject positions outside their range with
 * IndexOutOfBoundsException. The list iterator keeps one cursor that sits between elements: next
 * reads the slot at the cursor and then advances, and previous steps back and then reads, so next
 * followed by previous returns the same element twice.
 */
package app.promo;

import java.util.AbstractList;
import java.util.NoSuchElementException;

/**
 * Read-only list over the first size slots of an array; the array is not copied.
 */
public class ImmutableListBase extends AbstractList {
    final transient Object[] array;
    private final int size;

    ImmutableListBase(Object[] array, int size) {
        this.array = array;
        this.size = size;
    }

    /**
     * Takes size before array, the reverse of the constructor's order; a size of 3 over a 5-slot
     * array exposes only slots 0 to 2.
     */
    static ImmutableListBase fromArray(int size, Object[] array) {
        return new ImmutableListBase(array, size);
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("Index " + index + " out of " + this.size);
        }
        return this.array[index];
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public ReadOnlyListIterator listIterator(int start) {
        // start may equal size, which gives an iterator past the last element whose hasNext is
        // already false.
        if (start < 0 || start > this.size) {
            throw new IndexOutOfBoundsException("Index " + start + " out of " + this.size);
        }
        return new ReadOnlyListIterator() {
            private int cursor = start;

            @Override
            public boolean hasNext() {
                return this.cursor < ImmutableListBase.this.size;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return ImmutableListBase.this.array[this.cursor++];
            }

            @Override
            public boolean hasPrevious() {
                return this.cursor > 0;
            }

            @Override
            public Object previous() {
                if (!hasPrevious()) {
                    throw new NoSuchElementException();
                }
                return ImmutableListBase.this.array[--this.cursor];
            }

            @Override
            public int nextIndex() {
                return this.cursor;
            }

            @Override
            public int previousIndex() {
                return this.cursor - 1;
            }
        };
    }
}

/*
 * Immutable set backed by two arrays. elements holds the members in order and is used for copying,
 * iteration and list views. hashTable is an open-addressed probe table that only contains reads.
 * Size and hash code are fixed at construction, so callers must pass values that match the arrays.
 */
package app.promo;

import java.util.Iterator;

final class HashTableSet extends ImmutableSetBase {
    /**
     * Returned by hashCode as given; it is never recomputed from the elements.
     */
    private final transient int hash;
    /**
     * Every probe index is masked with this, so it must stay below hashTable's length.
     */
    private final transient int hashMask;
    private final transient int count;
    private static final Object[] EMPTY_ELEMENTS = new Object[0];
    final transient Object[] elements;
    final transient Object[] hashTable;
    static final HashTableSet EMPTY_SET = new HashTableSet(0, 0, 0, EMPTY_ELEMENTS, EMPTY_ELEMENTS);

    HashTableSet(int hash, int hashMask, int count, Object[] elements, Object[] hashTable) {
        this.elements = elements;
        this.hash = hash;
        this.hashTable = hashTable;
        this.hashMask = hashMask;
        this.count = count;
    }

    @Override
    public final boolean contains(Object target) {
        // Null is never a member. The zero-length table of EMPTY_SET is rejected here, before any
        // masking.
        if (target == null || this.hashTable.length == 0) {
            return false;
        }
        // open addressing: probe from the spread hash until a match or an empty slot
        int index = HashSpreader.spreadHash(target);
        while (true) {
            // Masking on each step wraps the probe from the last slot back to slot 0.
            index &= this.hashMask;
            Object candidate = this.hashTable[index];
            if (candidate == null) {
                return false;
            }
            if (candidate.equals(target)) {
                return true;
            }
            index++;
        }
    }

    @Override
    final int copyInto(Object[] dst) {
        // Copies to dst from index 0 and returns count, the position just past the last copied
        // element.
        System.arraycopy(this.elements, 0, dst, 0, this.count);
        return 0 + this.count;
    }

    @Override
    final Object[] internalArray() {
        return this.elements;
    }

    @Override
    final int internalSize() {
        return this.count;
    }

    @Override
    final int internalOffset() {
        return 0;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final ReadOnlyIterator readOnlyIterator() {
        return listView().listIterator(0);
    }

    @Override
    public final Iterator iterator() {
        return readOnlyIterator();
    }

    @Override
    final ImmutableListBase asList() {
        return ImmutableListBase.fromArray(this.count, this.elements);
    }

    @Override
    public final int size() {
        return this.count;
    }
}

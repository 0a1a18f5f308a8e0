/*
 * Tests the read-only sets: a HashTableSet built by hand in the layout its lookup expects,
 * SingletonSet, and the hash code ImmutableSetBase computes. The tests cover lookup, iteration
 * order, equality and hash agreement with HashSet, and toString. They also check that every
 * mutator throws, including those of a list iterator.
 */
package app.promo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import org.junit.Test;

public class ImmutableSetsTest {

    /** A set laid out as its probing expects: each element at its spread hash, moved on past taken slots. */
    static HashTableSet setOf(Object... elements) {
        // Eight slots, indexed by the spread hash masked with 7, so at most 8 elements fit.
        Object[] table = new Object[8];
        int hash = 0;
        for (Object element : elements) {
            int index = HashSpreader.spreadHash(element) & 7;
            while (table[index] != null) {
                // Linear probing that wraps: a taken slot 7 moves on to slot 0.
                index = (index + 1) & 7;
            }
            table[index] = element;
            // The sum of the element hashes, the value Set.hashCode requires, is passed in rather
            // than computed by the set.
            hash += element.hashCode();
        }
        // Iteration follows the order given here, as the first test asserts, and not the order of
        // the table's slots.
        return new HashTableSet(hash, 7, elements.length, elements, table);
    }

    @Test
    public void hashTableSetFindsItsElementsAndIteratesInOrder() {
        HashTableSet set = setOf("cat", "dog", "cow", "pig", "owl");
        for (String animal : new String[] {"cat", "dog", "cow", "pig", "owl"}) {
            assertTrue(animal, set.contains(animal));
        }
        assertFalse(set.contains("fox"));
        // A null lookup returns false rather than throwing.
        assertFalse(set.contains(null));
        assertFalse(HashTableSet.EMPTY_SET.contains("cat"));
        assertEquals(Arrays.asList("cat", "dog", "cow", "pig", "owl"), new ArrayList<Object>(set));
        // Both comparisons go through HashSet, so equals and hashCode must agree with any other
        // Set.
        assertEquals(new HashSet<>(Arrays.asList("cat", "dog", "cow", "pig", "owl")).hashCode(), set.hashCode());
        assertEquals(new HashSet<>(Arrays.asList("cat", "dog", "cow", "pig", "owl")), set);
        assertEquals("[cat, dog, cow, pig, owl]", set.toString());
    }

    @Test
    public void singletonSetHoldsOneElement() {
        SingletonSet set = new SingletonSet("cat");
        assertTrue(set.contains("cat"));
        assertFalse(set.contains("dog"));
        assertEquals("cat".hashCode(), set.hashCode());
        assertEquals("[cat]", set.toString());
        assertEquals(Arrays.asList("cat"), set.listView());
        Iterator iterator = set.iterator();
        assertEquals("cat", iterator.next());
        assertFalse(iterator.hasNext());
    }

    @Test
    public void setsAndTheirIteratorsAreReadOnly() {
        HashTableSet set = setOf("cat", "dog");
        assertThrows(UnsupportedOperationException.class, () -> set.add("cow"));
        assertThrows(UnsupportedOperationException.class, () -> set.remove("cat"));
        assertThrows(UnsupportedOperationException.class, () -> new SingletonSet("cat").clear());
        // Started at index 1, previous() returns the first element, so the iterator has a position
        // before set() and remove() are tried.
        ListIterator iterator = set.listView().listIterator(1);
        assertEquals("cat", iterator.previous());
        assertThrows(UnsupportedOperationException.class, iterator::remove);
        assertThrows(UnsupportedOperationException.class, () -> iterator.set("cow"));
        assertThrows(UnsupportedOperationException.class, () -> iterator.add("cow"));
        assertEquals(2, set.size());
    }

    @Test
    public void defaultHashIsTheSumOfTheElementHashes() {
        List<Object> elements = Arrays.asList("cat", null, "dog");
        ImmutableSetBase set = new ImmutableSetBase() {
            @Override
            public ReadOnlyIterator readOnlyIterator() {
                return ImmutableListBase.fromArray(3, elements.toArray()).listIterator(0);
            }

            @Override
            int copyInto(Object[] dst) {
                return 0;
            }

            @Override
            public int size() {
                return 3;
            }
        };
        // The null element adds nothing: the sum holds only "cat" and "dog".
        assertEquals("cat".hashCode() + "dog".hashCode(), set.hashCode());
    }
}

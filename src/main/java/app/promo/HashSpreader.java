/*
 * Gives a probe start by XOR-ing an element's hash with its own upper half; the top 16 bits pass
 * through unchanged, and a null element throws.
 */
package app.promo;

/**
 * Where a hash table's probe starts for an element.
 */
final class HashSpreader {

    // folds the high half of the hash into the low half, so that a small mask still sees it
    static int spreadHash(Object element) {
        int hash = element.hashCode();
        return hash ^ (hash >>> 16);
    }
}

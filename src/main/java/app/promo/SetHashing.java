package app.promo;

import java.util.Set;

public final class SetHashing {

    // sum of the element hash codes, null elements counting as 0
    static int hashOfElements(Set<?> set) {
        int hash = 0;
        for (Object element : set) {
            // int addition wraps on overflow; the double ~ leaves the value unchanged.
            hash = ~~(hash + (element != null ? element.hashCode() : 0));
        }
        return hash;
    }
}

package app.common;

import java.util.Comparator;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;

/** Comparator for map entry keys that sorts by string ordering. */
public final class EntryKeyComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // Both arguments must be map entries with String keys, or the cast throws.
        String keyA = ((Map.Entry<String, ?>) a).getKey();
        String keyB = ((Map.Entry<String, ?>) b).getKey();
        // Ordering rests entirely on the keys; entry values never affect the result.
        // Guess: the lost ordering helper is kotlin's compareValues, which sortedBy { it.key }
        // compiles to (nulls first, then natural String order).
        return ComparisonsKt.compareValues(keyA, keyB);
    }
}

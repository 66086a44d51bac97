/*
 * Stores long keys in ascending order with a parallel array of values, and size counts how many
 * leading slots are in use. Lookups binary-search the keys. Updates never mutate this object: they
 * build a new, compacted instance whose size equals its entry count, so callers must keep the
 * returned object.
 */
package app.collections3;

public final class LongKeyedSparseArray {
    public final int size;
    /**
     * Must be sorted ascending over the first size slots, because both indexOfKey and put rely on
     * that order.
     */
    public final long[] keys;
    /**
     * Parallel to keys. A null entry marks an empty slot, and put drops it from the copy.
     */
    public final Object[] values;

    public LongKeyedSparseArray(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }

    // Binary search over the sorted keys; a negative result means the key is absent.
    public final int indexOfKey(long key) {
        int result;
        int size = this.size;
        // Empty array: -1 encodes insertion point 0.
        if (size - 1 == -1) {
            return -1;
        }
        long[] keys = this.keys;
        int low = 0;
        // Two or more keys: the loop narrows low..high, and on a miss low ends at the insertion
        // point.
        if (size - 1 != 0) {
            int high = size - 1;
            while (low <= high) {
                int mid = (low + high) >>> 1;
                long midKey = keys[mid];
                long diff = midKey - key;
                if (diff >= 0) {
                    if (diff <= 0) {
                        return mid;
                    }
                    high = mid - 1;
                } else {
                    low = mid + 1;
                }
            }
            // Example: keys [10, 20, 30] and key 25. mid 1 (20 < 25) sets low to 2, then mid 2 (30
            // > 25) sets high to 1. The method returns -3, meaning insert at index 2.
            return -(low + 1);
        }
        // Single key: returns 0 on a match, -1 (insert before) if the stored key is larger, else
        // -2 (insert after).
        long firstKey = keys[0];
        if (firstKey == key) {
            return 0;
        }
        if (firstKey > key) {
            result = -1;
            return result;
        }
        result = -2;
        return result;
    }

    // Returns a copy with the entry inserted in key order, leaving out empty slots.
    public final LongKeyedSparseArray put(long key, Object value) {
        Object[] values = this.values;
        // Counts non-null values across the whole values array, not only the first size slots.
        int count = 0;
        for (Object item : values) {
            if (item != null) {
                count++;
            }
        }
        // Example: keys [10, 30] with both values set, then put(20, v). count is 2 and newSize is
        // 3. 10 is copied, then 30 > 20 places 20 at index 1, and the tail copies 30, giving [10,
        // 20, 30].
        int newSize = count + 1;
        long[] newKeys = new long[newSize];
        Object[] newValues = new Object[newSize];
        // With no live entries the copy holds only the new pair.
        if (newSize > 1) {
            int target = 0;
            int source = 0;
            long[] keys;
            int size;
            while (true) {
                keys = this.keys;
                size = this.size;
                if (target >= newSize || source >= size) {
                    break;
                }
                long currentKey = keys[source];
                Object currentValue = values[source];
                // The first key above the new one places the new pair here and stops. The
                // remaining old entries go to the tail loop.
                if (currentKey > key) {
                    newKeys[target] = key;
                    newValues[target] = value;
                    target++;
                    break;
                }
                // Null values are skipped, so target can fall behind source.
                if (currentValue != null) {
                    newKeys[target] = currentKey;
                    newValues[target] = currentValue;
                    target++;
                }
                source++;
            }
            // Every old key was at most the new key, so the new pair goes last, at index count.
            if (source == size) {
                newKeys[count] = key;
                newValues[count] = value;
            } else {
                // Copies the remaining live entries after the inserted pair until all newSize
                // slots are filled.
                while (target < newSize) {
                    long currentKey = keys[source];
                    Object currentValue = values[source];
                    if (currentValue != null) {
                        newKeys[target] = currentKey;
                        newValues[target] = currentValue;
                        target++;
                    }
                    source++;
                }
            }
        } else {
            newKeys[0] = key;
            newValues[0] = value;
        }
        return new LongKeyedSparseArray(newSize, newKeys, newValues);
    }
}

/*
 * Live value view over an ArrayMap2 that holds no copy. Lookups scan the map's values by index,
 * and every removal deletes the whole key-value entry from the map. Iteration goes through an
 * ArrayMapValueIterator over the same map.
 */
package support.collections;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

/**
 * A view of the values in an {@link ArrayMap2}. Values can be removed through it,
 * but not added. Since values may repeat, {@link #remove} removes a single entry
 * holding the given value.
 */
public final class ArrayMapValues implements Collection {
    public final ArrayMap2 map;

    public ArrayMapValues(ArrayMap2 map) {
        this.map = map;
    }

    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    public final void clear() {
        this.map.clear();

    }

    public final boolean contains(Object element) {
        return this.map.indexOfValue(element) >= 0;

    }

    /**
     * Each element triggers a full indexOfValue scan, so cost grows with both sizes; an empty
     * collection returns true.
     */
    public final boolean containsAll(Collection collection) {
        Iterator iterator = collection.iterator();

        while (iterator.hasNext()) {
            if (!this.contains(iterator.next())) {
                return false;
            }
        }

        return true;
    }

    public final boolean isEmpty() {
        return map.isEmpty();
    }

    public final Iterator iterator() {
        return new ArrayMapValueIterator(this.map);
    }

    /**
     * Returns false and leaves the map unchanged when no entry holds the value.
     */
    public final boolean remove(Object element) {
        int index = this.map.indexOfValue(element);

        if (index >= 0) {
            this.map.removeAt(index);
            return true;
        }

        return false;
    }

    /**
     * After each removal, i and size both drop by one, so the same slot is read again on the next
     * pass and the loop never reads past the map's new size. Returns true when any entry was
     * removed.
     */
    public final boolean removeAll(Collection collection) {
        boolean changed = false;

        int i = 0;
        ArrayMap2 arrayMap = this.map;

        int size = arrayMap.size;

        while (i < size) {
            Object contents = arrayMap.valueAt(i);

            if (collection.contains(contents)) {
                arrayMap.removeAt(i);
                i--;
                size--;

                changed = true;
            }
            i++;
        }
        return changed;

    }

    /**
     * Mirror of removeAll with the test negated: entries whose value is not in the collection are
     * removed, with the same index and size adjustment after each removal.
     */
    public final boolean retainAll(Collection collection) {
        boolean changed = false;

        int i = 0;
        ArrayMap2 arrayMap = this.map;

        int size = arrayMap.size;

        while (i < size) {
            Object contents = arrayMap.valueAt(i);

            if (!collection.contains(contents)) {
                arrayMap.removeAt(i);
                i--;
                size--;

                changed = true;
            }
            i++;
        }
        return changed;

    }

    public final int size() {
        return this.map.size;
    }

    public final Object[] toArray() {
        int size = map.size;

        Object[] arrayOfObject = new Object[size];

        for (int i = 0; i < size; i++) {
            arrayOfObject[i] = this.map.valueAt(i);
        }

        return arrayOfObject;

    }

    /**
     * Same fill rule as the key view: reuse the caller's array when it is long enough, otherwise
     * make one of its component type, and null the slot just past the last value.
     */
    public final Object[] toArray(Object[] a) {
        Object[] arrayOfAny;

        int size = this.map.size;

        if (a.length < size) {
            arrayOfAny = (Object[]) Array.newInstance(a.getClass().getComponentType(), size);
        } else {
            arrayOfAny = a;
        }

        for (int index = 0; index < size; index++) {
            arrayOfAny[index] = this.map.valueAt(index);
        }

        if (arrayOfAny.length > size) {
            arrayOfAny[size] = null;
        }

        Object[] array = arrayOfAny;

        return array;
    }
}

/*
 * Live key view over an ArrayMap2. Reads, removals and clear go straight to the map, so changes
 * show on both sides and the view holds no copy. Bulk checks and removals reuse the map's
 * containsAllKeys, removeAllKeys and retainAllKeys, and iteration uses an ArrayMapIterator over
 * the same map.
 */
package support.collections;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * A view of the keys in an {@link ArrayMap2}. Keys can be removed through it,
 * but not added.
 */
public final class ArrayMapKeySet implements Set {
    public final ArrayMap2 map;

    public ArrayMapKeySet(ArrayMap2 map) {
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
        return this.map.containsKey(element);
    }

    public final boolean containsAll(Collection collection) {
        return this.map.containsAllKeys(collection);
    }

    /**
     * Equal to any Set of the same size whose elements are all keys here. If an element makes the
     * lookup throw a NullPointerException or ClassCastException, the result is false instead of an
     * exception.
     */
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (other instanceof Set) {
            try {
                if (this.map.size == ((Set) other).size()
                        && this.map.containsAllKeys((Set) other))
                    return true;
            } catch (NullPointerException | ClassCastException e) {
            }
        }
        return false;
    }

    /**
     * Sums the key hashes, counting null as 0, from the last index down to 0, as the Set contract
     * requires, so equal sets hash alike. The do-while breaks after index 0 because it tests
     * before decrementing.
     */
    public final int hashCode() {
        int itemHash = 0;

        int index = this.map.size - 1;

        if (index >= 0) {
            do {
                int itemIndex = index;
                Object item = this.map.keyAt(index);

                itemHash += item == null ? 0 : item.hashCode();

                if (itemIndex == 0) {
                    break;
                }

                index--;

            } while (true);
        }

        return itemHash;
    }

    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    public final Iterator iterator() {
        return new ArrayMapIterator(this.map);
    }

    /**
     * Looks up the slot first so it can report whether the key was there; a negative index means
     * absent and the map stays unchanged.
     */
    public final boolean remove(Object element) {
        int index = this.map.indexOfKey(element);

        if (index >= 0) {
            this.map.removeAt(index);
            return true;
        }


        return false;
    }

    public final boolean removeAll(Collection collection) {
        return this.map.removeAllKeys(collection);

    }

    public final boolean retainAll(Collection collection) {
        return this.map.retainAllKeys(collection);

    }

    public final int size() {
        return this.map.size;
    }

    public final Object[] toArray() {
        int size = map.size;

        Object[] arrayOfObject = new Object[size];

        for (int i = 0; i < size; i++) {
            arrayOfObject[i] = this.map.keyAt(i);
        }

        return arrayOfObject;

    }

    /**
     * Reuses the caller's array when it fits, otherwise allocates one of the same component type.
     * With length 5 and 3 keys, slot 3 is set to null to mark the end.
     */
    public final Object[] toArray(Object[] array) {
        Object[] targetArray;

        int size = this.map.size;

        if (array.length < size) {
            targetArray = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
        } else {
            targetArray = array;
        }

        for (int i = 0; i < size; i++) {
            targetArray[i] = this.map.keyAt(i);
        }


        if (targetArray.length > size) {
            targetArray[size] = null;
        }

        Object[] result = targetArray;

        return result;

    }
}

package support.collections;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import app.support4.MapEntrySet;

public class ArrayMap2 extends GetReplacementItemOnCartVariationUseCase implements Map {
    public MapEntrySet entries;
    public ArrayMapKeySet keys;
    public ArrayMapValues values;

    @Override
    public final Set entrySet() {
        // Created on first use and cached, so repeated calls return the same view object.
        MapEntrySet entrySet = entries;

        if (entrySet == null) {
            entrySet = new MapEntrySet(1, this);
            entries = entrySet;
        }

        return entrySet;

    }

    public final Set keySet() {
        ArrayMapKeySet keySet = keys;

        if (keySet == null) {
            keySet = new ArrayMapKeySet(this);
            keys = keySet;
        }

        return keySet;

    }

    /**
     * Determine if the array map contains all of the keys in the given collection.
     * @param collection The collection whose contents are to be checked against.
     */
    public final boolean containsAllKeys(Collection collection) {
        Iterator cIterator = collection.iterator();

        while (cIterator.hasNext()) {
            Object key = cIterator.next();

            // Stops at the first missing key; an empty collection returns true.
            if (!super.containsKey(key)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Remove all keys in the array map that exist in the given collection.
     *
     * @param collection The collection whose contents are to be used to remove keys.
     */
    public final boolean removeAllKeys(Collection collection) {
        int oldSize = this.size;

        Iterator cIterator = collection.iterator();

        while (cIterator.hasNext()) {
            // Keys not in the map are ignored; whether anything changed is found by comparing
            // sizes.
            super.remove(cIterator.next());
        }

        return oldSize != this.size;
    }

    /**
     * Remove all keys in the array map that do <u>not</u> exist in the given collection.
     *
     * @param collection The collection whose contents are to be retained.
     */
    public final boolean retainAllKeys(Collection collection) {
        int oldSize = this.size;

        // Walks backwards so that removing at i never shifts an entry that has not been checked
        // yet.
        for (int i = this.size - 1; i >= 0; i--) {
            if (!collection.contains(this.keyAt(i))) {
                this.removeAt(i);
            }
        }
        return oldSize != this.size;
    }

    public final void putAll(Map from) {
        int size = this.size;

        // Reserves room for all incoming entries at once, before the put loop.
        ensureCapacity(from.size() + size);

        Iterator iterator = from.entrySet().iterator();

        while (iterator.hasNext()) {

            Map.Entry entry = (Map.Entry) iterator.next();

            this.put(entry.getKey(), entry.getValue());
        }
    }


    public final Collection values() {
        ArrayMapValues values = this.values;

        if (values == null) {
            values = new ArrayMapValues(this);
            this.values = values;
        }
        return values;
    }

    public ArrayMap2(ArrayMap2 map) {
        super(0);
        // Starts empty, then copies every entry of the given map.
        putAllFrom(map);
    }

    public ArrayMap2(int i) {
        super(i);
    }
}

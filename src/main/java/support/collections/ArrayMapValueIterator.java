/*
 * Iterates an ArrayMap2's values by slot; the inherited remove deletes the whole entry, key
 * included, through removeAt.
 */
package support.collections;

public final class ArrayMapValueIterator extends IndexedIterator {
    public final ArrayMap2 map;

    public ArrayMapValueIterator(ArrayMap2 map) {
        super(map.size);
        this.map = map;
    }

    @Override
    public Object elementAt(int index) {
        return this.map.valueAt(index);
    }

    @Override
    public void removeAt(int index) {
        this.map.removeAt(index);
    }
}

package support.collections;

/**
 * An iterator over the keys of an {@link ArrayMap2} or the elements of an
 * {@link AttachStateListener}, chosen by kind.
 *
 */
public final class ArrayMapIterator extends IndexedIterator {
    /**
     * 0 iterates ArrayMap2 keys and 1 iterates AttachStateListener elements; the constructor that
     * ran fixes which.
     */
    public final int kind;
    public final Object source;

    /**
     * @param arrayMap The map whose keys are iterated.
     */

    public ArrayMapIterator(ArrayMap2 arrayMap) {
        // The size is captured here; later changes to the map made outside this iterator are not
        // tracked.
        super(arrayMap.size);
        this.kind = 0;
        this.source = arrayMap;
    }

    public ArrayMapIterator(AttachStateListener arraySet) {
        super(arraySet.size);
        this.kind = 1;
        this.source = arraySet;
    }

    @Override
    public Object elementAt(int index) {
        switch (this.kind) {
            case 0:
                return ((ArrayMap2) source).keyAt(index);
            default:
                // Reads the backing array directly rather than through an accessor.
                return ((AttachStateListener) source).array[index];
        }
    }

    @Override
    public void removeAt(int index) {
        switch (this.kind) {
            case 0:
                ((ArrayMap2) source).removeAt(index);
                return;
            default:
                ((AttachStateListener) source).removeAt(index);
                return;
        }
    }
}

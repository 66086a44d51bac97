package support.collections;

import kotlin.collections.T_2;

/**
 * An iterator over the int values of a list, from index 0 up to its size.
 */
public final class IndexIterator extends T_2 {

    public final Logger2 list;

    public int index;

    public IndexIterator(Logger2 list) {
        super(0);
        this.list = list;
    }

    @Override
    public final int a() {
        // Reads, then advances, with no bounds check of its own, so callers must check hasNext
        // first.
        return list.get(index++);
    }

    public final boolean hasNext() {
        return index < list.getSize();
    }
}

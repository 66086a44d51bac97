/*
 * Base iterator over a window of an Object array. reset installs the array, an exclusive bound and
 * a start index, and hasNext compares index with that bound. remove always throws because the
 * collection is read-only. Subclasses supply next and decide how far index moves.
 */
package app.collections;

import java.util.Iterator;

import markers.ReasonCollection;

import nodes.ArrayNode;

public abstract class ReadOnlyIterator implements Iterator, ReasonCollection {
    public Object[] data;
    public int index;
    public final int kind;
    public int size;

    public ReadOnlyIterator(int kind) {
        this.kind = kind;
        // Kind 1 starts on ArrayNode.EMPTY.buffer and any other kind on
        // AddressOrigin.EMPTY.buffer. size starts at 0, so hasNext stays false until reset is
        // called.
        switch (kind) {
            case 1:
                this.data = ArrayNode.EMPTY.buffer;
                return;
            default:
                this.data = AddressOrigin.EMPTY.buffer;
                return;
        }
    }

    /**
     * size bounds index, not an entry count: reset(6, 0, arr) with a step of 2 yields three
     * entries.
     */
    public void reset(int size, int index, Object[] data) {
        this.data = data;
        this.size = size;
        this.index = index;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.index < this.size;
            default:
                return this.index < this.size;
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}

/*
 * Read-only iterator that walks an array from index 0 to its end, one element per next call.
 */
package garbenex;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ArrayIterator<T> implements Iterator<T> {

    public final T[] array;

    /**
     * Position of the next element to return; equals array.length once all elements have been
     * returned.
     */
    public int index = 0;

    public ArrayIterator(T[] array) {
        this.array = array;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override
    public final T next() {
        int i = this.index;
        T[] items = this.array;
        // For a 3-element array, indexes 0, 1 and 2 are returned; a fourth call finds i equal to 3
        // and throws.
        if (i != items.length) {
            this.index = i + 1;
            return items[i];
        }
        throw new NoSuchElementException("Out of elements: " + this.index);
    }

    @Override
    public final void remove() {
        // Removal is refused because an array cannot shrink.
        throw new UnsupportedOperationException("Cannot remove element from an Array.");
    }
}

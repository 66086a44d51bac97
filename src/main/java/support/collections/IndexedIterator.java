/*
 * Base for index-based iterators: subclasses supply elementAt and removeAt, and this class tracks
 * the cursor, the bound and whether remove is allowed.
 */
package support.collections;

import java.util.Iterator;
import java.util.NoSuchElementException;

import app.common.marker.ReasonCollection;

import home.ui.content.AnalyticsMappers;

/**
 * Applies some common iteration logic for collections that iterate by index.
 * It handles subtly different behaviour for next(), hasNext() and remove().
 *
 */
public abstract class IndexedIterator implements Iterator, ReasonCollection {

    public int index;

    /**
     * Set at construction and reduced on each remove, so hasNext follows the shrinking source;
     * changes made to the source elsewhere go unseen.
     */
    public int size;

    public boolean canRemove;

    public abstract Object elementAt(int index);

    public abstract void removeAt(int index);

    public IndexedIterator(int size) {
        this.size = size;
    }

    public final boolean hasNext() {
        return index < size;
    }

    public final Object next() {
        if (hasNext()) {
            Object result = elementAt(index);
            index++;

            canRemove = true;

            return result;
        } else {
            throw new NoSuchElementException();
        }
    }

    /**
     * Steps index back to the element just returned, so the next call reads whatever entry now
     * fills that slot. Resetting canRemove makes a second remove without a next fail.
     */
    public final void remove() {
        if (canRemove) {
            removeAt(--index);
            size--;
            canRemove = false;
        } else {
            AnalyticsMappers.requireValidState("Call next() before removing an element.");
            throw null;
        }
    }
}

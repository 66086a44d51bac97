/*
 * Walks the values of the owner's ItemTable in slot order. remove clears the current entry's
 * value, marks its slot with the shared deleted marker and flags the table as holding garbage
 * instead of shifting entries.
 */
package app.util8;

import java.util.Iterator;
import java.util.NoSuchElementException;

import markers.MappedMarker;
import v0.ItemTable;
import v0.Markers;

public final class ItemIterator implements Iterator, MappedMarker {
    public final ItemHolder owner;
    public int index;
    public boolean removable;

    public ItemIterator(ItemHolder owner) {
        this.owner = owner;
        // Starts at -1, so hasNext compares 0 against size and an empty table yields nothing.
        this.index = -1;
    }

    @Override
    public final boolean hasNext() {
        return this.index + 1 < this.owner.table.size();
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.removable = true;
        // Pre-increment means the first call reads slot 0; each value is cast to
        // AddressFormResult.
        return (AddressFormResult) this.owner.table.valueAt(++this.index);
    }

    @Override
    public final void remove() {
        if (!this.removable) {
            throw new IllegalStateException("You must call next() before you can remove an element");
        }
        // The entry's value field is cleared before its slot is overwritten.
        ItemTable arrayMap = this.owner.table;
        ((AddressFormResult) arrayMap.valueAt(this.index)).value = null;
        int i = this.index;
        Object[] objArr = arrayMap.values;
        Object obj = objArr[i];
        Object editableItem = Markers.deleted;
        // A slot already holding the marker is left alone, so garbage is set only for a live
        // entry.
        if (obj != editableItem) {
            objArr[i] = editableItem;
            arrayMap.garbage = true;
        }
        // After next returned slot 0, index drops back to -1; removable resets, so a second remove
        // without next throws.
        this.index--;
        this.removable = false;
    }
}

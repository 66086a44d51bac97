/*
 * Steps through the owner ComposableScreen's items array in index order, running the inherited
 * modification check before each step.
 */
package app.collections2;

import app.iteration.DocumentElementType;

import java.util.Iterator;
import java.util.NoSuchElementException;

import app.markers.ReasonCollection;

public final class ArrayItemIterator extends DocumentElementType implements Iterator, ReasonCollection {

    @Override
    public final Object next() {
        checkForModification();
        int documentElementType = this.index;
        ComposableScreen reasonCollection = (ComposableScreen) this.owner;
        // Once index reaches the owner's length, iteration ends with NoSuchElementException
        // instead of returning a value.
        if (documentElementType >= reasonCollection.length) {
            throw new NoSuchElementException();
        } else {
            this.index = documentElementType + 1;
            // index moves one past the returned slot while lastIndex keeps that slot; e.g. at
            // index 2 item 2 is returned, index becomes 3 and lastIndex 2.
            this.lastIndex = documentElementType;
            Object item = reasonCollection.items[documentElementType];
            advanceToNext();
            return item;
        }
    }

    public ArrayItemIterator(ComposableScreen reasonCollection) {
        super(reasonCollection);
    }
}

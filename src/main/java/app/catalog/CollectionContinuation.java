/*
 * Holds the saved state of a suspended enrichItems call on CheckoutInteractor. Its fields keep an
 * iterator, index, size, step, a long total, source and result collections, the current CartItem
 * and DomainModel across the suspension. When resumed, it re-enters enrichItems with this frame.
 */
package app.catalog;

import app.coroutines5.Continuation3;
import app.mapper.DomainModel;
import cart2.CartItem;

import java.util.Collection;
import java.util.Iterator;

public final class CollectionContinuation extends Continuation3 {
    public CartItem cartItem;
    public int index;
    public Iterator iterator;
    public int label;
    public DomainModel model;
    public CheckoutInteractor savedInteractor;
    public int size;
    public int step;
    public Collection sourceItems;
    public final CheckoutInteractor interactor;
    public long total;
    public Collection resultItems;
    public Object result;

    public CollectionContinuation(CheckoutInteractor checkoutInteractor, Continuation3 continuation3) {
        super(continuation3);
        this.interactor = checkoutInteractor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks a resume before enrichItems is re-entered; its return, result or suspension
        // marker, is passed back unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.interactor.enrichItems(null, this);
    }
}

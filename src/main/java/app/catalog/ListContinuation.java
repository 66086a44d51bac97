/*
 * Holds the saved state of a suspended buildSummary call on CheckoutInteractor. It keeps a Cart
 * and an item list across the suspension and re-enters buildSummary with this frame when resumed.
 */
package app.catalog;

import app.coroutines5.Continuation3;
import cart2.Cart;

import java.util.List;

public final class ListContinuation extends Continuation3 {
    public Cart cart;
    public int label;
    public List items;
    public Object result;
    public final CheckoutInteractor interactor;

    public ListContinuation(CheckoutInteractor checkoutInteractor, Continuation3 continuation3) {
        super(continuation3);
        this.interactor = checkoutInteractor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume of this frame.
        this.label |= Integer.MIN_VALUE;
        return this.interactor.buildSummary(null, null, this);
    }
}

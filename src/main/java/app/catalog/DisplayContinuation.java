/*
 * Holds the saved state of a suspended fetchShippingOptions call on CheckoutInteractor. When
 * resumed, it re-enters that method with this frame.
 */
package app.catalog;

import app.coroutines5.Continuation3;

public final class DisplayContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final CheckoutInteractor interactor;

    public DisplayContinuation(CheckoutInteractor checkoutInteractor, Continuation3 continuation3) {
        super(continuation3);
        this.interactor = checkoutInteractor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resume, not a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.interactor.fetchShippingOptions(null, false, this);
    }
}

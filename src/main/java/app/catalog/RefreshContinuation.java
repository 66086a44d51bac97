/*
 * Holds the saved state of a suspended withCurrency call on CheckoutInteractor, keeping a Price2
 * across the suspension. When resumed, it re-enters withCurrency with this frame.
 */
package app.catalog;

import app.coroutines5.Continuation3;
import app.model7.Price2;

public final class RefreshContinuation extends Continuation3 {
    public int label;
    public Price2 price;
    public Object result;
    public final CheckoutInteractor interactor;

    public RefreshContinuation(CheckoutInteractor checkoutInteractor, Continuation3 continuation3) {
        super(continuation3);
        this.interactor = checkoutInteractor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.interactor.withCurrency(null, this);
    }
}

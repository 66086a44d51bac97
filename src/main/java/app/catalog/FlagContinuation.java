/*
 * Holds the saved state of a suspended loadCheckoutState call on CheckoutInteractor. It keeps two
 * boolean flags, an extra value and an interactor reference across the suspension.
 */
package app.catalog;

import app.coroutines5.Continuation3;

public final class FlagContinuation extends Continuation3 {
    public Object extra;
    public boolean flagOne;
    public boolean flagTwo;
    public int label;
    public Object result;
    public CheckoutInteractor savedInteractor;
    public final CheckoutInteractor interactor;

    public FlagContinuation(CheckoutInteractor checkoutInteractor, Continuation3 continuation3) {
        super(continuation3);
        this.interactor = checkoutInteractor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks a resume, then re-enters loadCheckoutState with this frame and returns its value
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.interactor.loadCheckoutState(false, false, this);
    }
}

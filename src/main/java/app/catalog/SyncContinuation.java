/*
 * Holds the saved state of a suspended enrichItem call on CheckoutInteractor. It keeps two
 * DomainModel values, a CartSwap, a CartSwapOffer and an extra object across the suspension.
 */
package app.catalog;

import app.coroutines5.Continuation3;
import app.mapper.DomainModel;
import cart2.CartSwap;
import cart2.CartSwapOffer;

public final class SyncContinuation extends Continuation3 {
    public Object extra;
    public DomainModel model;
    public DomainModel otherModel;
    public int label;
    public Object result;
    public CartSwap swap;
    public CartSwapOffer swapOffer;
    public final CheckoutInteractor interactor;

    public SyncContinuation(CheckoutInteractor checkoutInteractor, Continuation3 continuation3) {
        super(continuation3);
        this.interactor = checkoutInteractor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks a resume, then re-enters enrichItem with this frame and passes its return back
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.interactor.enrichItem(null, this);
    }
}

/*
 * Resume frame for OfferFilterUseCase.filterVisibleOffers that saves one ArrayList across the
 * suspension. invokeSuspend records the result, sets the sign bit of label and calls
 * filterVisibleOffers again with three null arguments and this frame.
 */
package app.core.coroutine;

import app.coroutines5.Continuation3;

import java.util.ArrayList;

public final class ResumeListContinuation extends Continuation3 {
    public ArrayList L$0;
    public int label;
    public final OfferFilterUseCase owner;
    public Object result;

    public ResumeListContinuation(OfferFilterUseCase offerFilterUseCase, Continuation3 continuation3) {
        super(continuation3);
        this.owner = offerFilterUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.filterVisibleOffers(null, null, null, this);
    }
}

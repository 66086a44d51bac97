/*
 * Resumption holder for OfferViewModel.startKyc: it stores the owner, the last result and a label,
 * and passes itself back to startKyc on resume.
 */
package app.buyback.offer;

import app.coroutines5.Continuation3;

/**
 * Continuation for {@link OfferViewModel#startKyc}.
 */
public final class StepThreeContinuation extends Continuation3 {
    public OfferViewModel pending;
    public Object result;
    public int label;

    public final OfferViewModel owner;

    public StepThreeContinuation(OfferViewModel owner, Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The first argument is null on every resume.
        return owner.startKyc(null, this);
    }
}

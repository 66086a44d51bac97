/*
 * Resumption holder for OfferViewModel.acceptOffer: resuming records the result, flags the label
 * and re-enters acceptOffer with this object.
 */
package app.buyback.offer;

import app.coroutines5.Continuation3;

/**
 * Continuation for {@link OfferViewModel#acceptOffer}.
 */
public final class StepTwoContinuation extends Continuation3 {
    public OfferViewModel pending;
    public Object result;
    public int label;

    public final OfferViewModel owner;

    public StepTwoContinuation(OfferViewModel owner, Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit, so a label of 2 becomes MIN_VALUE + 2.
        this.label |= Integer.MIN_VALUE;
        return owner.acceptOffer(this);
    }
}

/*
 * Resumption holder for OfferViewModel.buildUiState: it keeps the owner, the last result and a
 * label, and re-enters buildUiState with itself when resumed.
 */
package app.buyback.offer;

import app.coroutines5.Continuation3;
import app.model6.RegularOrigin;

/**
 * Continuation for {@link OfferViewModel#buildUiState}.
 */
public final class StepOneContinuation extends Continuation3 {
    public RegularOrigin session;
    public OfferViewModel pending;
    public Object result;
    public int label;

    public final OfferViewModel owner;

    public StepOneContinuation(OfferViewModel owner, Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label while leaving its low bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return owner.buildUiState(this);
    }
}

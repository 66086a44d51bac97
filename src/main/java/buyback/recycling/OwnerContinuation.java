/*
 * Resumption state for RecyclingViewModel.publishResult, with savedOwner, details, result and
 * label kept between calls. invokeSuspend stores the result, sets the top bit of label and
 * re-enters publishResult with 0L, null and this object. It returns that value unwrapped.
 */
package buyback.recycling;

import app.coroutines5.Continuation3;
import app.recycling2.RecyclingDetails;

public final class OwnerContinuation extends Continuation3 {

    public RecyclingViewModel savedOwner;
    public RecyclingDetails details;

    public Object result;

    public int label;

    public final RecyclingViewModel owner;

    public OwnerContinuation(RecyclingViewModel recyclingViewModel, Continuation3 continuation3) {
        super(continuation3);
        this.owner = recyclingViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.publishResult(0L, null, this);
    }
}

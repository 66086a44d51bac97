/*
 * Resumption state for RecyclingViewModel.fetchCategory that carries savedValue and timestamp
 * across calls. invokeSuspend stores the result, sets the top bit of label and re-enters
 * fetchCategory with null and this object. It passes fetchCategory's return value straight
 * through.
 */
package buyback.recycling;

import app.coroutines5.Continuation3;

public final class OwnerTimestampContinuation extends Continuation3 {

    public Object savedValue;
    public long timestamp;

    public Object result;

    public int label;

    public final RecyclingViewModel owner;

    public OwnerTimestampContinuation(RecyclingViewModel recyclingViewModel, Continuation3 continuation3) {
        super(continuation3);
        this.owner = recyclingViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchCategory(null, this);
    }
}

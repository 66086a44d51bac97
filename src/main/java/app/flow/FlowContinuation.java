/*
 * Holds the suspended state of OfferSubmitterImpl.submitOffer. When the coroutine resumes,
 * invokeSuspend stores the result, flags labelBits and calls submitOffer again with this object,
 * so that call can pick up from the saved state.
 */
package app.flow;

import app.coroutines5.Continuation3;

import java.util.Map;

public final class FlowContinuation extends Continuation3 {
    public Object result;
    public int labelBits;
    public final OfferSubmitterImpl owner;
    public Map results;

    public FlowContinuation(OfferSubmitterImpl owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.submitOffer(false, (java.util.LinkedHashMap) null, this);
    }
}

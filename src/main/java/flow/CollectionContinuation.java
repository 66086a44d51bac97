/*
 * Holds the saved state of a suspended PaymentErrorMapper.mapSuspend call (collection, latest
 * result and label) and resumes it from invokeSuspend with this frame and two null arguments.
 */
package flow;

import java.util.Collection;

import continuations.ContinuationImpl;
import coroutines.Continuation;
import app.common2.PaymentErrorMapper;

public final class CollectionContinuation extends ContinuationImpl {
    public Collection items;
    public Object result;
    public int label;

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return PaymentErrorMapper.mapSuspend(null, null, this);
    }

    public CollectionContinuation(Continuation continuation) {
        super(continuation);
    }
}

/*
 * Holds the suspended state of ActivityFlowRunner.runWithPayload. On resume, invokeSuspend stores
 * the result, sets the top bit of label and calls runWithPayload again with this object.
 */
package activity.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PayloadRunContinuation extends ContinuationImpl {
    public final ActivityFlowRunner delegate;
    public Object result;
    public int label;

    public PayloadRunContinuation(ActivityFlowRunner service, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = service;
    }

    @Override public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this continuation as one being resumed, not freshly created, so the
        // callee can reuse it.
        this.label |= Integer.MIN_VALUE;
        return delegate.runWithPayload(null, null, null, this);
    }
}

/*
 * Holds the saved state of a suspended FlowBuilders.handleException call (exception, latest result
 * and label) and resumes it through invokeSuspend with three null arguments and this frame.
 */
package flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThrowableContinuation extends ContinuationImpl {
    public Throwable exception;
    public Object result;
    public int label;

    public ThrowableContinuation(ContinuationImpl continuation) {
        super(continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return FlowBuilders.handleException(null, null, null, this);
    }
}

/*
 * Resumes a suspended ResultCollectorFunction call: the delegate is fixed at construction, and
 * each invokeSuspend stores the result, flags the label and calls delegate.invoke with a null
 * first argument and this frame.
 */
package flow;

import app.callbacks.ResultCollectorFunction;
import continuations.ContinuationImpl;
import coroutines.Continuation;

public final class DelegatingContinuation extends ContinuationImpl {
    public final ResultCollectorFunction delegate;
    public Object result;
    public int label;

    public DelegatingContinuation(ResultCollectorFunction delegate, Continuation continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return delegate.invoke(null, this);
    }
}

/*
 * Resume state for a suspending ContinuationDispatcher.dispatch call: when resumed, it records the
 * result, flags the label and hands itself back to dispatch, returning what dispatch returns.
 */
package app.buyback.mysales;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.base2.ContinuationDispatcher;

public final class StateContinuation extends ContinuationImpl {
    public Object result;
    /**
     * Keeps its low bits when flagged: label 1 becomes -2147483647.
     */
    public int label;
    public final ContinuationDispatcher dispatcher;

    public StateContinuation(ContinuationDispatcher continuationDispatcher, Continuation continuation) {
        super(continuation);
        this.dispatcher = continuationDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the dispatcher that this call resumes a suspension.
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.dispatch(null, this);
    }
}

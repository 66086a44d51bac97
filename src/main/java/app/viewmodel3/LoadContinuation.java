/*
 * Keeps the suspended state of ContinuationDispatcher.collect, with the saved FlowCollector in
 * L$0. On resumption, invokeSuspend records the value, sets the sign bit of label, and re-enters
 * collect with a null collector and this frame.
 */
package app.viewmodel3;

import app.base2.ContinuationDispatcher;

import app.coroutines5.Continuation3;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class LoadContinuation extends Continuation3 {
    public final ContinuationDispatcher this$0;
    public Object result;
    public int label;
    public FlowCollector L$0;

    public LoadContinuation(ContinuationDispatcher continuationDispatcher, Continuation continuation2) {
        super(continuation2);
        this.this$0 = continuationDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}

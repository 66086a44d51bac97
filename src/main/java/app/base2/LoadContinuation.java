/*
 * Keeps the resume state of ContinuationDispatcher.load. On resume it records the result, marks
 * state and calls load again with itself.
 */
package app.base2;

import app.coroutines5.Continuation3;

import kotlin.coroutines.Continuation;

public final class LoadContinuation extends Continuation3 {
    public Object result;
    public int state;
    public final ContinuationDispatcher this$0;

    public LoadContinuation(ContinuationDispatcher continuationDispatcher, Continuation continuation2) {
        super(continuation2);
        this.this$0 = continuationDispatcher;
    }

    @Override // app.coroutines5.Continuation3
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets the sign bit only, so a state of 1 becomes -2147483647.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.load(null, this);
    }
}

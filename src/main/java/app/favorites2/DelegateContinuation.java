/*
 * Continuation that, when resumed, saves the resumed value, sets label's sign bit and hands itself
 * back to its dispatcher's dispatch with a null first argument, returning whatever dispatch
 * returns.
 */
package app.favorites2;

import app.base2.ContinuationDispatcher;
import app.coroutines5.Continuation3;
import kotlin.coroutines.Continuation;

public final class DelegateContinuation extends Continuation3 {

    public final ContinuationDispatcher dispatcher;

    public Object result;

    public int label;

    public DelegateContinuation(ContinuationDispatcher continuationDispatcher, Continuation completion) {
        super(completion);
        this.dispatcher = continuationDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit tells the suspend function that it is being resumed
        this.label |= 0x80000000;
        return this.dispatcher.dispatch(null, this);
    }
}

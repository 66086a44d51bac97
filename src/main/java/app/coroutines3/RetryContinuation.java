/*
 * Continuation that, on resume, saves the result, sets the top bit of label and calls callSuspend
 * again with itself.
 */
package app.coroutines3;

import app.runtime.ResultKt;
import app.coroutines5.Continuation3;
import kotlin.coroutines.Continuation;

public final class RetryContinuation extends Continuation3 {
    public Object result;
    public int label;

    public RetryContinuation(Continuation paramContinuation2) {
        super(paramContinuation2);
    }

    @Override
    public final Object invokeSuspend(Object paramObject) {
        this.result = paramObject;
        // Flags the continuation as resumed for the suspending call below
        this.label |= Integer.MIN_VALUE;
        // Passing this continuation carries the saved result and flagged label into the call.
        return ResultKt.callSuspend(null, null, null, this);
    }
}

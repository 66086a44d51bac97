/*
 * Resumes the customer request use case's fetchData when a suspended step completes: invokeSuspend
 * stores the delivered value in result, marks label, and calls fetchData again with null, false
 * and itself.
 */
package app.conversation;

import app.coroutines5.Continuation3;
import intrinsics.SuspensionState;
import result.Result2;

public final class ContinuationA extends Continuation3 {
    public Object result;
    public int label;
    public final CustomerRequestUseCase this$0;

    public ContinuationA(CustomerRequestUseCase customerRequestUseCase, Continuation3 continuation) {
        super(continuation);
        this.this$0 = customerRequestUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Or-ing in Integer.MIN_VALUE makes label negative whatever it held before.
        this.label |= Integer.MIN_VALUE;
        Object fetchData = this.this$0.fetchData(null, false, this);
        // A suspended call is passed through; a finished one is wrapped in a result.
        return fetchData == SuspensionState.COROUTINE_SUSPENDED ? fetchData : new Result2(fetchData);
    }
}

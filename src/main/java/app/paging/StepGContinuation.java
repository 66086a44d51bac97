/*
 * Lets a suspended loadRange call on its SuspendPagingSource run again by storing the value it
 * receives, flagging label and passing itself to loadRange.
 */
package app.paging;

import app.coroutines5.Continuation3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import result.Result2;

public final class StepGContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final SuspendPagingSource owner;

    public StepGContinuation(SuspendPagingSource suspendPagingSource, Continuation3 continuation3) {
        super(continuation3);
        this.owner = suspendPagingSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The long and the three int arguments are all zero; a COROUTINE_SUSPENDED reply passes
        // through, anything else is wrapped in Result2.
        Object objLoadRange = this.owner.loadRange(0L, 0, 0, 0, this);
        return objLoadRange == CoroutineSingletons.COROUTINE_SUSPENDED ? objLoadRange : new Result2(objLoadRange);
    }
}

/*
 * Lets a suspended loadCount call on its SuspendPagingSource run again, saving the incoming value
 * in result and calling loadCount with this object as the continuation.
 */
package app.paging;

import app.coroutines5.Continuation3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import result.Result2;

public final class StepEContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final SuspendPagingSource owner;

    public StepEContinuation(SuspendPagingSource suspendPagingSource, Continuation3 continuation3) {
        super(continuation3);
        this.owner = suspendPagingSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object objLoadCount = this.owner.loadCount(0L, this);
        // If loadCount suspends again its marker is returned unchanged; otherwise the count result
        // is wrapped in a Result2.
        return objLoadCount == CoroutineSingletons.COROUTINE_SUSPENDED ? objLoadCount : new Result2(objLoadCount);
    }
}

/*
 * Lets a suspended loadRefresh call on its SuspendPagingSource run again: invokeSuspend saves the
 * value it receives in result, flags label, and calls loadRefresh with this object as the
 * continuation.
 */
package app.paging;

import app.coroutines5.Continuation3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import result.Result2;

public final class StepAContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final SuspendPagingSource owner;

    public StepAContinuation(SuspendPagingSource suspendPagingSource, Continuation3 continuation3) {
        super(continuation3);
        this.owner = suspendPagingSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object objLoadRefresh = this.owner.loadRefresh(0L, this);
        // A COROUTINE_SUSPENDED reply is passed up unchanged so the caller keeps waiting; any
        // other value has finished and is wrapped in a new Result2.
        return objLoadRefresh == CoroutineSingletons.COROUTINE_SUSPENDED ? objLoadRefresh : new Result2(objLoadRefresh);
    }
}

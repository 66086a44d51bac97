/*
 * Lets a suspended loadPrepend call on its SuspendPagingSource run again by saving the incoming
 * value, flagging label and calling loadPrepend with this object as its continuation.
 */
package app.paging;

import app.coroutines5.Continuation3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import result.Result2;

public final class StepCContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final SuspendPagingSource owner;

    public StepCContinuation(SuspendPagingSource suspendPagingSource, Continuation3 continuation3) {
        super(continuation3);
        this.owner = suspendPagingSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object objLoadPrepend = this.owner.loadPrepend(0L, this);
        // The suspended marker goes back to the caller as is, while a finished value is wrapped in
        // a Result2.
        return objLoadPrepend == CoroutineSingletons.COROUTINE_SUSPENDED ? objLoadPrepend : new Result2(objLoadPrepend);
    }
}

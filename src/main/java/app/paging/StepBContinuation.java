/*
 * Lets a suspended loadAppend call on its SuspendPagingSource run again: the value handed to
 * invokeSuspend is kept in result before loadAppend is called with this object.
 */
package app.paging;

import app.coroutines5.Continuation3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import result.Result2;

public final class StepBContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final SuspendPagingSource owner;

    public StepBContinuation(SuspendPagingSource suspendPagingSource, Continuation3 continuation3) {
        super(continuation3);
        this.owner = suspendPagingSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the top bit, so the low bits of label survive; a
        // label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        Object objLoadAppend = this.owner.loadAppend(0L, this);
        return objLoadAppend == CoroutineSingletons.COROUTINE_SUSPENDED ? objLoadAppend : new Result2(objLoadAppend);
    }
}

/*
 * Lets a suspended loadInitial call on its SuspendPagingSource run again: invokeSuspend stores the
 * value it was given, marks label and hands itself back to loadInitial.
 */
package app.paging;

import app.coroutines5.Continuation3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import result.Result2;

public final class StepDContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final SuspendPagingSource owner;

    public StepDContinuation(SuspendPagingSource suspendPagingSource, Continuation3 continuation3) {
        super(continuation3);
        this.owner = suspendPagingSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit leaves the lower bits of label intact, so a label of 2 becomes
        // 0x80000002.
        this.label |= Integer.MIN_VALUE;
        Object objLoadInitial = this.owner.loadInitial(0L, this);
        return objLoadInitial == CoroutineSingletons.COROUTINE_SUSPENDED ? objLoadInitial : new Result2(objLoadInitial);
    }
}

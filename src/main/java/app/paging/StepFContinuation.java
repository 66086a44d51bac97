/*
 * Lets a suspended searchItems call on its SuspendPagingSource run again: the incoming value is
 * stored, label is flagged, and searchItems is called with this object last.
 */
package app.paging;

import app.coroutines5.Continuation3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import result.Result2;

public final class StepFContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final SuspendPagingSource owner;

    public StepFContinuation(SuspendPagingSource suspendPagingSource, Continuation3 continuation3) {
        super(continuation3);
        this.owner = suspendPagingSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Only the trailing continuation argument is this object; 0L and the two nulls fill the
        // other parameters, and a non-suspended reply is wrapped in Result2.
        Object objSearchItems = this.owner.searchItems(0L, null, null, this);
        return objSearchItems == CoroutineSingletons.COROUTINE_SUSPENDED ? objSearchItems : new Result2(objSearchItems);
    }
}

/*
 * Lets a suspended loadWithFlag call on its SuspendPagingSource run again: invokeSuspend saves the
 * value it receives, sets label's top bit and calls loadWithFlag with itself.
 */
package app.paging;

import app.coroutines5.Continuation3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import result.Result2;

public final class StepHContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final SuspendPagingSource owner;

    public StepHContinuation(SuspendPagingSource suspendPagingSource, Continuation3 continuation3) {
        super(continuation3);
        this.owner = suspendPagingSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Called with 0L and false before this continuation; if it suspends again the marker is
        // returned as is, otherwise the value is wrapped in Result2.
        Object objLoadWithFlag = this.owner.loadWithFlag(0L, false, this);
        return objLoadWithFlag == CoroutineSingletons.COROUTINE_SUSPENDED ? objLoadWithFlag : new Result2(objLoadWithFlag);
    }
}

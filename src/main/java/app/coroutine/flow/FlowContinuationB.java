/*
 * Resume hook for the owner's syncItems. It stores the result, sets the sign bit of label and
 * calls syncItems again with null and this object. Any value other than the suspension marker is
 * wrapped in Result2.
 */
package app.coroutine.flow;

import app.coroutines5.Continuation3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import result.Result2;

public final class FlowContinuationB extends Continuation3 {

    public Object tempValue;
    public int label;
    public Object result;
    public final ReassuranceRepositoryImpl owner;

    public FlowContinuationB(ReassuranceRepositoryImpl reassuranceRepositoryImpl, Continuation3 continuation) {
        super(continuation);
        this.owner = reassuranceRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // On every resumption the first argument is null.
        Object syncItems = owner.syncItems(null, this);
        return syncItems == CoroutineSingletons.COROUTINE_SUSPENDED ? syncItems : new Result2(syncItems);
    }
}

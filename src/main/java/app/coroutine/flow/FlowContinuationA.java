/*
 * On each resume, invokeSuspend stores the incoming result in this object and sets the sign bit of
 * label. It then calls the owner's fetchItems again, passing false and this object. A suspension
 * marker is returned as it is, so the caller stays suspended; any other value comes back wrapped
 * in Result2.
 */
package app.coroutine.flow;

import app.coroutines5.Continuation3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import result.Result2;

/**
 * Holds the suspended state for one call of fetchItems.
 */
public final class FlowContinuationA extends Continuation3 {

    public Object tempValue;
    public int label;
    public Object result;
    public final ReassuranceRepositoryImpl owner;

    public FlowContinuationA(ReassuranceRepositoryImpl reassuranceRepositoryImpl, Continuation3 continuation) {
        super(continuation);
        this.owner = reassuranceRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label while leaving its lower bits unchanged, before this object is
        // handed back to fetchItems.
        this.label |= Integer.MIN_VALUE;
        Object syncReassurance = owner.fetchItems(false, this);
        return syncReassurance == CoroutineSingletons.COROUTINE_SUSPENDED ? syncReassurance : new Result2(syncReassurance);
    }
}

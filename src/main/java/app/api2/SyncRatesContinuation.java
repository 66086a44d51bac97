/*
 * Resume hook for InsuranceRepositoryImpl.syncRates: records the value, sets the high bit of
 * label, then calls syncRates with zero bounds and itself, wrapping any non-suspended result in a
 * new Result2.
 */
package app.api2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.coroutines5.Continuation3;

import result.Result2;

public final class SyncRatesContinuation extends Continuation3 {
    public int label;
    public Object result;
    public final InsuranceRepositoryImpl owner;

    public SyncRatesContinuation(InsuranceRepositoryImpl owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object invokeSuspend = this.owner.syncRates(0, 0, this);
        // COROUTINE_SUSPENDED must reach the caller unwrapped, or the pending call would be taken
        // as done.
        if (invokeSuspend == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return invokeSuspend;
        }
        return new Result2(invokeSuspend);
    }
}

/*
 * On resume, stores the value in result, sets bit 31 of label and calls
 * InsuranceRepositoryImpl.refreshQuotes with zero bounds and itself; a plain result comes back
 * wrapped in a new Result2.
 */
package app.api2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.coroutines5.Continuation3;

import result.Result2;

public final class LoadHistoryContinuation extends Continuation3 {
    public int label;
    public Object result;
    public final InsuranceRepositoryImpl owner;

    public LoadHistoryContinuation(InsuranceRepositoryImpl owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object invokeSuspend = this.owner.refreshQuotes(0, 0, this);
        // The suspension marker goes back untouched so the caller waits; wrapping it would look
        // like a finished result.
        if (invokeSuspend == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return invokeSuspend;
        }
        return new Result2(invokeSuspend);
    }
}

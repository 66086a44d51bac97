/*
 * Continuation for ProductRepositoryImpl.getInsurances: resuming stores the value, flags
 * resumeState and re-enters getInsurances with 0L and itself.
 */
package app.product2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines5.Continuation3;
import result.Result2;

public final class InsurancesContinuation extends Continuation3 {
    public Object result;
    public int resumeState;
    public final ProductRepositoryImpl service;

    public InsurancesContinuation(ProductRepositoryImpl service, Continuation3 completion) {
        super(completion);
        this.service = service;
    }

    /**
     * OR leaves the lower bits intact, so a state of 2 becomes -2147483646.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call
        this.resumeState |= Integer.MIN_VALUE;
        Object invoked = this.service.getInsurances(0L, this);
        // The suspension marker passes up unwrapped so the caller suspends too; a finished value
        // is wrapped in Result2.
        if (invoked == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return invoked;
        }
        return new Result2(invoked);
    }
}

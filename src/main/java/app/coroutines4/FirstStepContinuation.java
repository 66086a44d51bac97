/*
 * Continuation that, when resumed, stores the resume value, sets label's sign bit and calls
 * saveIdentityNumber on the held repository with null and itself. A suspension marker is passed
 * straight back; any other value is wrapped in Result2.
 */
package app.coroutines4;

import result.Result2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines5.Continuation3;

public final class FirstStepContinuation extends Continuation3 {

    public final PayoutRepository step;
    public Object result;
    public int label;

    public FirstStepContinuation(PayoutRepository step, Continuation3 completion) {
        super(completion);
        this.step = step;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the continuation as resumed before re-entering the suspend call.
        label = label | Integer.MIN_VALUE;
        Object v = step.saveIdentityNumber(null, this);
        if (v == CoroutineSingletons.COROUTINE_SUSPENDED) return v;
        return new Result2(v);
    }
}

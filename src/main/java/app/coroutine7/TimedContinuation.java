/*
 * Holds resume state for CartApi.timed: invokeSuspend saves the result and re-enters timed with
 * zeros, false and itself, wrapping non-suspended values.
 */
package app.coroutine7;

import app.coroutines5.Continuation3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import result.Result2;

public final class TimedContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final CartApi api;

    public TimedContinuation(CartApi api, Continuation3 continuation) {
        super(continuation);
        this.api = api;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit, so label 0 becomes Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        Object value = this.api.timed(0L, 0L, false, this);
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new Result2(value);
    }
}

/*
 * Holds resume state for CartApi.delay: invokeSuspend saves the result, re-enters delay with null
 * and itself, and passes the suspension marker through unchanged.
 */
package app.coroutine7;

import app.coroutines5.Continuation3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import result.Result2;

public final class DelayContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final CartApi api;

    public DelayContinuation(CartApi api, Continuation3 continuation) {
        super(continuation);
        this.api = api;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit; any other value is wrapped in Result2 below.
        this.label |= Integer.MIN_VALUE;
        Object value = this.api.delay(null, this);
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new Result2(value);
    }
}

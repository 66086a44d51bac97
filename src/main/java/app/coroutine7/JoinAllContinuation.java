/*
 * Holds resume state for CartApi.joinAll: invokeSuspend saves the incoming result and re-enters
 * joinAll with only itself as argument, wrapping non-suspended values.
 */
package app.coroutine7;

import app.coroutines5.Continuation3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import result.Result2;

public final class JoinAllContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final CartApi api;

    public JoinAllContinuation(CartApi api, Continuation3 continuation) {
        super(continuation);
        this.api = api;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit, so label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        Object value = this.api.joinAll(this);
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new Result2(value);
    }
}

/*
 * A continuation for fetchDetails. On resume it stores the value, flags label, and calls
 * fetchDetails again with null and itself.
 */
package app.remote2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines5.Continuation3;

import result.Result2;

public final class FetchDetailsContinuation extends Continuation3 {
    public int label;
    public final OrderDownloadDelegate owner;
    public Object result;

    public FetchDetailsContinuation(OrderDownloadDelegate orderDownloadDelegate, Continuation3 continuation3) {
        super(continuation3);
        this.owner = orderDownloadDelegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object fetchDetails = this.owner.fetchDetails(null, this);
        // Only a finished value is wrapped in a Result2; the suspension marker passes through
        // unchanged, as the caller needs it.
        return fetchDetails == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchDetails : new Result2(fetchDetails);
    }
}

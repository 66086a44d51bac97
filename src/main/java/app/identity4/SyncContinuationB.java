/*
 * Suspension frame for ImageRequestBuilder.loadImageRequests. On resume it re-enters that method
 * with itself as the continuation.
 */
package app.identity4;

import app.coroutines5.Continuation3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import result.Result2;

public final class SyncContinuationB extends Continuation3 {
    public Object result;
    public final ImageRequestBuilder this$0;
    public int label;

    public SyncContinuationB(ImageRequestBuilder $receiver, Continuation3 $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        Object p = this.this$0.loadImageRequests(null, this);
        // If the method suspends again, the suspended marker passes through unchanged; any other
        // value is wrapped in Result2.
        return p == CoroutineSingletons.COROUTINE_SUSPENDED ? p : new Result2(p);
    }
}

/*
 * Resumes MarketsLoader.fetchMarketsBySource with this object and wraps a finished value in
 * Result2.
 */
package app.markets;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines5.Continuation3;
import result.Result2;

public final class ServiceWrapContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final MarketsLoader this$0;

    public ServiceWrapContinuation(MarketsLoader marketsLoader, Continuation3 continuation) {
        super(continuation);
        this.this$0 = marketsLoader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object fetchMarketsBySource = this.this$0.fetchMarketsBySource(null, this);
        // The COROUTINE_SUSPENDED marker is returned as is so that suspension passes up the chain;
        // only a completed value v is boxed as new Result2(v).
        return fetchMarketsBySource == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchMarketsBySource : new Result2(fetchMarketsBySource);
    }
}

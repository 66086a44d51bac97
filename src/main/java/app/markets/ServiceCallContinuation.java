/*
 * Resumes MarketDataSource.fetchMarketsFrom with this object and boxes a finished value in Result2
 * for the caller.
 */
package app.markets;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines5.Continuation3;
import result.Result2;

public final class ServiceCallContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final MarketDataSource this$0;

    public ServiceCallContinuation(MarketDataSource marketDataSource, Continuation3 continuation) {
        super(continuation);
        this.this$0 = marketDataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object fetchMarketsFrom = this.this$0.fetchMarketsFrom(null, this);
        // COROUTINE_SUSPENDED is returned unwrapped so that the caller suspends too; any other
        // value v comes back as new Result2(v).
        return fetchMarketsFrom == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchMarketsFrom : new Result2(fetchMarketsFrom);
    }
}

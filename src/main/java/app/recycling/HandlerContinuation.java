/*
 * Carries the resume state of a suspended RecyclingMarketsFetcher.fetchMarketRecycling call. Each
 * resume stores the incoming result and calls that function again, passing null and this object.
 */
package app.recycling;

import result.Result2;

import app.coroutines5.Continuation3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class HandlerContinuation extends Continuation3 {
    public int label;
    public String key;
    public Object result;
    public final RecyclingMarketsFetcher handler;
    public RecyclingMarketsFetcher owner;

    public HandlerContinuation(RecyclingMarketsFetcher recyclingMarketsFetcher, Continuation3 continuation) {
        super(continuation);
        this.handler = recyclingMarketsFetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before re-entry, so the call continues from its saved label
        // rather than starting fresh.
        this.label |= Integer.MIN_VALUE;
        Object obj_fetchMarketRecycling = this.handler.fetchMarketRecycling(null, this);
        // COROUTINE_SUSPENDED is passed back as it is; a finished value is wrapped in Result2.
        return obj_fetchMarketRecycling == CoroutineSingletons.COROUTINE_SUSPENDED ? obj_fetchMarketRecycling : new Result2(obj_fetchMarketRecycling);
    }
}

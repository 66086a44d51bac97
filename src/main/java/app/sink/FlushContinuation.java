/*
 * Continuation for StockChecker.checkAvailability: on resume it stores the value, sets bit 31 of
 * suspendFlags and calls sink.checkAvailability(null, 0, null, this), returning its result. This
 * class never assigns helper.
 */
package app.sink;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlushContinuation extends ContinuationImpl {
    public int suspendFlags;
    public Object result;
    public StockChecker helper;
    public final StockChecker sink;
    public FlushContinuation(StockChecker sink, ContinuationImpl completion) {
        super(completion);
        this.sink = sink;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.sink.checkAvailability(null, 0, null, this);
    }
}

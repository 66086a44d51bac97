/*
 * Saves state for a suspended MarketCodeLoader.loadMarketCode call; resuming stores the result,
 * sets the sign bit of label and calls loadMarketCode again with this object.
 */
package app.markets;

import app.coroutines5.Continuation3;

public final class ResultContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final MarketCodeLoader this$0;

    public ResultContinuation(MarketCodeLoader marketCodeLoader, Continuation3 continuation) {
        super(continuation);
        this.this$0 = marketCodeLoader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadMarketCode(this);
    }
}

/*
 * Frame for a suspended MarketSelector.resolveMarket call that keeps the selector and a list of
 * supported markets; resuming records the result, flags label and calls resolveMarket again.
 */
package app.markets;

import app.coroutines5.Continuation3;

import java.util.List;

public final class ServiceListFetchContinuation extends Continuation3 {
    public MarketSelector marketSelector;
    public List supportedMarkets;
    public Object result;
    public int label;
    public final MarketSelector this$0;

    public ServiceListFetchContinuation(MarketSelector marketSelector, Continuation3 continuation) {
        super(continuation);
        this.this$0 = marketSelector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolveMarket(this);
    }
}

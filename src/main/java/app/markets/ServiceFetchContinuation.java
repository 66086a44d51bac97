/*
 * Frame for a suspended MarketSwitcher.switchMarket call that keeps the switcher and a Market
 * across suspension; resuming stores the result, flags label and calls switchMarket again.
 */
package app.markets;

import app.coroutines5.Continuation3;
import market.Market;

public final class ServiceFetchContinuation extends Continuation3 {
    public MarketSwitcher switcher;
    public Market marketKey;
    public Object result;
    public int label;
    public final MarketSwitcher this$0;

    public ServiceFetchContinuation(MarketSwitcher marketSwitcher, Continuation3 continuation) {
        super(continuation);
        this.this$0 = marketSwitcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.switchMarket(null, this);
    }
}

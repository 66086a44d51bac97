/*
 * Frame for a suspended MarketSelector.reconcileMarkets call that keeps countries, a market list
 * and a Market key between steps; resuming stores the result, sets the sign bit of label and calls
 * reconcileMarkets again.
 */
package app.markets;

import app.coroutines5.Continuation3;
import market.Market;

import java.util.List;

public final class ServiceListContinuation extends Continuation3 {
    public Object countries;
    public List markets;
    public Market marketKey;
    public Object result;
    public int label;
    public final MarketSelector this$0;

    public ServiceListContinuation(MarketSelector marketSelector, Continuation3 continuation) {
        super(continuation);
        this.this$0 = marketSelector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.reconcileMarkets(null, null, this);
    }
}

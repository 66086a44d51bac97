/*
 * Frame for a suspended MarketSelector.loadMarkets call with one saved value; resuming stores the
 * result, sets the sign bit of label and calls loadMarkets with this object.
 */
package app.markets;

import app.coroutines5.Continuation3;

public final class ServiceLabelContinuation extends Continuation3 {
    public Object savedValue;
    public Object result;
    public int label;
    public final MarketSelector this$0;

    public ServiceLabelContinuation(MarketSelector marketSelector, Continuation3 continuation) {
        super(continuation);
        this.this$0 = marketSelector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadMarkets(null, this);
    }
}

/*
 * Frame for a suspended ItalyMarketChecker.isAllowedMarket call that holds one list; each resume
 * stores the result, sets the sign bit of label and calls isAllowedMarket with this object.
 */
package app.markets;

import app.coroutines5.Continuation3;

import java.util.List;

public final class ServiceSyncContinuation extends Continuation3 {
    public List localItaly;
    public Object result;
    public int label;
    public final ItalyMarketChecker this$0;

    public ServiceSyncContinuation(ItalyMarketChecker italyMarketChecker, Continuation3 continuation) {
        super(continuation);
        this.this$0 = italyMarketChecker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.isAllowedMarket(this);
    }
}

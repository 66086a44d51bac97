/*
 * Resume frame for OfferDataFetcher.fetchData. It keeps the fetcher, a label and the last result,
 * and on resume it sets label's sign bit and calls fetchData again with a null argument and
 * itself.
 */
package app.core.coroutine;

import app.coroutines5.Continuation3;

public final class ResumeFlowContinuation extends Continuation3 {
    public final OfferDataFetcher flow;
    public int label;
    public Object result;

    public ResumeFlowContinuation(OfferDataFetcher offerDataFetcher, Continuation3 continuation3) {
        super(continuation3);
        this.flow = offerDataFetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.fetchData(null, this);
    }
}

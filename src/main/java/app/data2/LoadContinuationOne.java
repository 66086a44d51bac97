/*
 * Continuation for BuybackRecyclingViewModel.buildRecyclingButton; each resume records the value
 * in result, sets the top bit of label, e.g. 2 becomes 0x80000002, and calls that method again
 * with this object.
 */
package app.data2;

import app.coroutines5.Continuation3;

public final class LoadContinuationOne extends Continuation3 {
    public BuybackRecyclingViewModel request;
    public Object result;
    public int label;
    public final BuybackRecyclingViewModel owner;

    public LoadContinuationOne(BuybackRecyclingViewModel buybackRecyclingViewModel, Continuation3 continuation) {
        super(continuation);
        this.owner = buybackRecyclingViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.buildRecyclingButton(this);
    }
}

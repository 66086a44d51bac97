/*
 * Continuation for the static BuybackRecyclingViewModel.awaitRecyclingStatus, which takes the
 * owner explicitly; on resume the value goes to result, label gains its top bit and the method is
 * called again with owner and this object.
 */
package app.data2;

import app.coroutines5.Continuation3;

public final class LoadContinuationTwo extends Continuation3 {
    public BuybackRecyclingViewModel pollBlocking;
    public Object result;
    public int label;
    public final BuybackRecyclingViewModel owner;

    public LoadContinuationTwo(BuybackRecyclingViewModel buybackRecyclingViewModel, Continuation3 continuation) {
        super(continuation);
        this.owner = buybackRecyclingViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return BuybackRecyclingViewModel.awaitRecyclingStatus(owner, this);
    }
}

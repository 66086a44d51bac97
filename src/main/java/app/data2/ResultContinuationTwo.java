/*
 * Continuation for the static BuybackRecyclingViewModel.buildContent; the InfoBlockState, string,
 * index and host fields are never set here, and each resume stores the value in result, sets
 * label's top bit and calls buildContent with owner, null and itself.
 */
package app.data2;

import app.alert.InfoBlockState;
import app.coroutines5.Continuation3;

public final class ResultContinuationTwo extends Continuation3 {
    public InfoBlockState request;
    public String next;
    public int index;
    public BuybackRecyclingViewModel host;
    public String selected;
    public String current;
    public Object result;
    public int label;
    public final BuybackRecyclingViewModel owner;

    public ResultContinuationTwo(BuybackRecyclingViewModel buybackRecyclingViewModel, Continuation3 continuation) {
        super(continuation);
        this.owner = buybackRecyclingViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return BuybackRecyclingViewModel.buildContent(owner, null, this);
    }
}

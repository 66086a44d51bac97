/*
 * Holds the suspended state of OfferItemMapper.buildOfferItems: a list, a set, a FilterViewModel,
 * the mapper reference, a label and the last result. On resume it stores the incoming result, sets
 * the sign bit of label and calls buildOfferItems again with three null arguments and itself.
 */
package app.core.coroutine;

import app.coroutines5.Continuation3;
import app.core.base.FilterViewModel;

import java.util.List;
import java.util.Set;

public final class OwnerResumeContinuation extends Continuation3 {
    public OfferItemMapper L$0;
    public List L$1;
    public Set L$2;
    public FilterViewModel L$3;
    public int label;
    public final OfferItemMapper owner;
    public Object result;

    public OwnerResumeContinuation(OfferItemMapper offerItemMapper, Continuation3 continuation3) {
        super(continuation3);
        this.owner = offerItemMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.buildOfferItems(null, null, null, this);
    }
}

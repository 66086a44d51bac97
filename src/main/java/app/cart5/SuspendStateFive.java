/*
 * Continuation object for CartViewModel.updateItem: its fields hold values for the owner to keep
 * across a suspension, and resuming re-enters updateItem with this object.
 */
package app.cart5;

import app.coroutines5.Continuation3;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SuspendStateFive extends Continuation3 {
    public MutableStateFlow pollOffer;
    public CartViewModel selectOffer;
    public CartViewModel selectBlocking;
    public CartViewModel restState;
    public int selectResult;
    public Object result;
    public int label;
    public final CartViewModel owner;

    public SuspendStateFive(CartViewModel cartViewModel, Continuation3 continuation) {
        super(continuation);
        this.owner = cartViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit while keeping the rest, e.g. label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return owner.updateItem(0L, 0, null, this);
    }
}

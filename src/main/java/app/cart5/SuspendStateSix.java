/*
 * Continuation for CartViewModel.reloadCart; its flow and three view model fields are not written
 * here, and each resume keeps the value in result, sets label's top bit and calls reloadCart again
 * with this object.
 */
package app.cart5;

import app.coroutines5.Continuation3;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SuspendStateSix extends Continuation3 {
    public MutableStateFlow pollOffer;
    public CartViewModel selectOffer;
    public CartViewModel selectBlocking;
    public CartViewModel restState;
    public Object result;
    public int label;
    public final CartViewModel owner;

    public SuspendStateSix(CartViewModel cartViewModel, Continuation3 continuation) {
        super(continuation);
        this.owner = cartViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.reloadCart(this);
    }
}

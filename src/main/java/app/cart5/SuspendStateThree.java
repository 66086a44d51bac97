/*
 * Continuation for CartViewModel.refreshCart; the sink and three view model fields are not written
 * here, and each resume keeps the value in result, sets label's top bit and calls refreshCart with
 * this object.
 */
package app.cart5;

import app.coroutines5.Continuation3;
import flow.SharedStateSink;

public final class SuspendStateThree extends Continuation3 {
    public SharedStateSink pollOffer;
    public CartViewModel pollBlocking;
    public CartViewModel selectOffer;
    public CartViewModel selectBlocking;
    public Object result;
    public int label;
    public final CartViewModel owner;

    public SuspendStateThree(CartViewModel cartViewModel, Continuation3 continuation) {
        super(continuation);
        this.owner = cartViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.refreshCart(this);
    }
}

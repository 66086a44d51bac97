/*
 * Continuation for CartViewModel.loadCart holding only result and label; each resume sets label's
 * top bit and calls loadCart with this object.
 */
package app.cart5;

import app.coroutines5.Continuation3;

public final class SuspendStateTwo extends Continuation3 {
    public Object result;
    public int label;
    public final CartViewModel owner;

    public SuspendStateTwo(CartViewModel cartViewModel, Continuation3 continuation) {
        super(continuation);
        this.owner = cartViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.loadCart(this);
    }
}

/*
 * Continuation frame for CartItemRemover.removeItem. On resume it stores the result, sets the top
 * bit of state, and calls removeItem again with a null item and itself.
 */
package app.cart;

import app.coroutines5.Continuation3;

public final class SuspendContinuation extends Continuation3 {
    public int state;
    public Object result;
    public final CartItemRemover delegate;

    public SuspendContinuation(CartItemRemover delegate, Continuation3 completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return this.delegate.removeItem(null, this);
    }
}

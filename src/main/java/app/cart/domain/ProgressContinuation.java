/*
 * Resume frame for CartItemUpdater.updateCartItem: it keeps the latest resume value in result and
 * the step in label, then re-enters that method with itself.
 */
package app.cart.domain;

import app.coroutines5.Continuation3;

public final class ProgressContinuation extends Continuation3 {
    public CartItemUpdater cachedUpdater;
    public Object result;
    public int label;
    public final CartItemUpdater updater;

    @Override // app.coroutines5.Continuation3
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit changes: a saved step of 1 becomes -2147483647, and the low bits still
        // read 1.
        this.label |= Integer.MIN_VALUE;
        return this.updater.updateCartItem(0.0d, 0, 0L, this);
    }

    public ProgressContinuation(CartItemUpdater cartItemUpdater, Continuation3 continuation3) {
        super(continuation3);
        this.updater = cartItemUpdater;
    }
}

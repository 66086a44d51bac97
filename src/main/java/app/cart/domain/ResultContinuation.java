/*
 * Resume frame for CartRefresher.refreshCart, which it re-enters with itself after storing the
 * resume value in result.
 */
package app.cart.domain;

import app.coroutines5.Continuation3;

public final class ResultContinuation extends Continuation3 {
    public CartRefresher cachedRefresher;
    public Object result;
    public int label;
    public final CartRefresher refresher;

    @Override // app.coroutines5.Continuation3
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets the sign bit, so label 2 becomes -2147483646 and step 2
        // stays in the low bits.
        this.label |= Integer.MIN_VALUE;
        return this.refresher.refreshCart(this);
    }

    public ResultContinuation(CartRefresher cartRefresher, Continuation3 continuation3) {
        super(continuation3);
        this.refresher = cartRefresher;
    }
}

/*
 * Resumes FunnelUtils.hasVisibleOffers. The result is stored and resultState gets its sign bit.
 * The call is then repeated with null for its three leading arguments, so only this object carries
 * data into it.
 */
package app.review9;

import app.cart.util.FunnelUtils;

import app.coroutines5.Continuation3;

import kotlin.coroutines.Continuation;

public final class SupportContinuation extends Continuation3 {
    public Object result;
    public int resultState;

    public SupportContinuation(Continuation continuation2) {
        super(continuation2);
    }

    @Override // app.coroutines5.Continuation3
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return FunnelUtils.hasVisibleOffers(null, null, null, this);
    }
}

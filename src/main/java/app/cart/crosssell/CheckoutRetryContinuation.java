/*
 * Frame for a paused AddressFormErrorMapper.retryAddressErrors call. It keeps the resumed value
 * and a state word, then calls that method again, passing itself as the continuation.
 */
package app.cart.crosssell;

import app.cart.util.AddressFormErrorMapper;

import app.coroutines5.Continuation3;

import kotlin.coroutines.Continuation;

public final class CheckoutRetryContinuation extends Continuation3 {

    public CrossSellViewModel viewModel;

    public Object result;

    public int suspendState;

    public CheckoutRetryContinuation(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as resumed, so the called method carries on with
        // it and does not start a fresh one.
        this.suspendState |= Integer.MIN_VALUE;
        return AddressFormErrorMapper.retryAddressErrors(null, 0, 0, this);
    }
}

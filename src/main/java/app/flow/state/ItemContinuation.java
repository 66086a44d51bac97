/*
 * Holds the state of GooglePayConfirmer.handleGooglePayResult while it is suspended: the
 * confirmer, a PaymentId and a PaymentMethod in L$0 to L$2. Resuming stores the result, sets
 * label's top bit, and re-enters handleGooglePayResult with three nulls plus this frame, returning
 * its value.
 */
package app.flow.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.parcel2.PaymentId;
import app.parcel2.PaymentMethod;

public final class ItemContinuation extends ContinuationImpl {
    public GooglePayConfirmer L$0;
    public PaymentId L$1;
    public PaymentMethod L$2;
    public int label;
    public Object result;
    public final GooglePayConfirmer this$0;

    public ItemContinuation(GooglePayConfirmer googlePayConfirmer, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = googlePayConfirmer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleGooglePayResult(null, null, null, this);
    }
}

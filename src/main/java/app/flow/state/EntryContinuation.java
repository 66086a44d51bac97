/*
 * Resume frame for PaymentConfirmer.confirmPayment. L$0 and L$1 hold the confirmer and a PaymentId
 * between suspensions, and invokeSuspend records the result, sets label's sign bit, then calls
 * confirmPayment with two nulls and this frame.
 */
package app.flow.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.parcel2.PaymentId;

public final class EntryContinuation extends ContinuationImpl {
    public PaymentConfirmer L$0;
    public PaymentId L$1;
    public int label;
    public Object result;
    public final PaymentConfirmer this$0;

    public EntryContinuation(PaymentConfirmer paymentConfirmer, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = paymentConfirmer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.confirmPayment(null, null, this);
    }
}

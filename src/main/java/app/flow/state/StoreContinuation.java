/*
 * Resume frame for PaymentProcessor.createPayment, saving the processor, a PaymentRequest, a
 * PaymentReference and a PaymentId in L$0 to L$3. invokeSuspend stores the result and sets label's
 * sign bit, turning label 0 into Integer.MIN_VALUE, then calls createPayment with six nulls and
 * this frame.
 */
package app.flow.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.parcel2.PaymentId;
import app.parcel2.PaymentReference;
import app.parcel2.PaymentRequest;

public final class StoreContinuation extends ContinuationImpl {
    public PaymentProcessor L$0;
    public PaymentRequest L$1;
    public PaymentReference L$2;
    public PaymentId L$3;
    public int label;
    public Object result;
    public final PaymentProcessor this$0;

    public StoreContinuation(PaymentProcessor paymentProcessor, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = paymentProcessor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.createPayment(null, null, null, null, null, null, this);
    }
}

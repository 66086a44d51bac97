/*
 * Resume frame for PaymentProcessor.createSwapOrder, keeping the processor, a SwapInfo and a
 * PaymentId across suspension. On resumption it saves the result, ORs Integer.MIN_VALUE into label
 * and calls createSwapOrder again with two nulls and itself.
 */
package app.flow.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.parcel2.PaymentId;
import app.parcel2.SwapInfo;

public final class FetchContinuation extends ContinuationImpl {
    public PaymentProcessor L$0;
    public SwapInfo L$1;
    public PaymentId L$2;
    public int label;
    public Object result;
    public final PaymentProcessor this$0;

    public FetchContinuation(PaymentProcessor paymentProcessor, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = paymentProcessor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.createSwapOrder(null, null, this);
    }
}

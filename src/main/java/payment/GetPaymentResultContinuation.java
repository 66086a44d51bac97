/*
 * Resume state for PaymentRepository.getPaymentResult. When the suspended step completes,
 * invokeSuspend saves the result, flags label and re-enters getPaymentResult with itself, so the
 * work continues from where it stopped.
 */
package payment;

import app.payment4.PaymentRepository;
import result.Result2;
import app.coroutines5.Continuation3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Continuation of {@link PaymentRepository#getPaymentResult}.
 */
public final class GetPaymentResultContinuation extends Continuation3 {

    public Object result;
    public int label;
    public final PaymentRepository owner;

    public GetPaymentResultContinuation(PaymentRepository owner, Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit makes getPaymentResult reuse this continuation instead of
        // allocating another.
        this.label |= Integer.MIN_VALUE;
        Object paymentResult = this.owner.getPaymentResult(null, this);
        // The suspension marker passes up as is; any other value is wrapped in Result2.
        return paymentResult == CoroutineSingletons.COROUTINE_SUSPENDED ? paymentResult : new Result2(paymentResult);
    }
}

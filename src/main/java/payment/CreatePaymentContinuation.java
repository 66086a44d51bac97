/*
 * Resume state for PaymentRepository.createPayment. invokeSuspend keeps the incoming result, flags
 * label and re-enters createPayment with itself, so execution continues from the saved point.
 */
package payment;

import app.payment4.PaymentRepository;
import result.Result2;
import app.coroutines5.Continuation3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Continuation of {@link PaymentRepository#createPayment}.
 */
public final class CreatePaymentContinuation extends Continuation3 {

    public Object result;
    public int label;
    public final PaymentRepository owner;

    public CreatePaymentContinuation(PaymentRepository owner, Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marking the sign bit tells createPayment this continuation already exists and must be
        // reused.
        this.label |= Integer.MIN_VALUE;
        Object createPayment = this.owner.createPayment(null, this);
        // The suspension marker passes through unchanged, and a finished value is wrapped in
        // Result2.
        return createPayment == CoroutineSingletons.COROUTINE_SUSPENDED ? createPayment : new Result2(createPayment);
    }
}

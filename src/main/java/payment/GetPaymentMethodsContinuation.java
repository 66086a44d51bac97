/*
 * Resume state for PaymentRepository.getPaymentMethods, which takes five arguments besides the
 * continuation. On completion of a suspended step, invokeSuspend records the result, flags label
 * and calls getPaymentMethods again with this object carrying its progress.
 */
package payment;

import app.payment4.PaymentRepository;
import result.Result2;
import app.coroutines5.Continuation3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Continuation of {@link PaymentRepository#getPaymentMethods}.
 */
public final class GetPaymentMethodsContinuation extends Continuation3 {

    public Object result;
    public int label;
    public PaymentRepository paymentRepository;
    public final PaymentRepository owner;

    public GetPaymentMethodsContinuation(PaymentRepository owner, Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells getPaymentMethods to continue with this continuation rather than
        // build a new one.
        this.label |= Integer.MIN_VALUE;
        Object paymentMethods = this.owner.getPaymentMethods(null, 0.0f, null, false, false, this);
        // COROUTINE_SUSPENDED is returned unchanged, while a finished value is wrapped in Result2.
        return paymentMethods == CoroutineSingletons.COROUTINE_SUSPENDED ? paymentMethods : new Result2(paymentMethods);
    }
}

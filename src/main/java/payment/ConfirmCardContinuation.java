/*
 * Resume state for PaymentRepository.confirmCard. invokeSuspend saves the incoming result, flags
 * label and re-enters confirmCard with itself, so the call picks up where it paused.
 */
package payment;

import app.payment4.PaymentRepository;
import result.Result2;
import app.coroutines5.Continuation3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Continuation of {@link PaymentRepository#confirmCard}.
 */
public final class ConfirmCardContinuation extends Continuation3 {

    public Object result;
    public int label;
    public final PaymentRepository owner;

    public ConfirmCardContinuation(PaymentRepository owner, Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit lets confirmCard recognise this continuation as its own and reuse it.
        this.label |= Integer.MIN_VALUE;
        Object confirmCard = this.owner.confirmCard(null, null, this);
        // The suspension marker is returned untouched; a completed value is wrapped in Result2.
        return confirmCard == CoroutineSingletons.COROUTINE_SUSPENDED ? confirmCard : new Result2(confirmCard);
    }
}

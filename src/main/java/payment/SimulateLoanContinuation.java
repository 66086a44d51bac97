/*
 * Resume state for PaymentRepository.simulateLoan. invokeSuspend keeps the incoming result, flags
 * label and calls simulateLoan again with itself, letting the call pick up its saved progress.
 */
package payment;

import app.payment4.PaymentRepository;
import result.Result2;
import app.coroutines5.Continuation3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Continuation of {@link PaymentRepository#simulateLoan}.
 */
public final class SimulateLoanContinuation extends Continuation3 {

    public Object result;
    public int label;
    public final PaymentRepository owner;

    public SimulateLoanContinuation(PaymentRepository owner, Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this continuation as existing, so simulateLoan reuses it rather than
        // creating a new one.
        this.label |= Integer.MIN_VALUE;
        Object simulateLoan = this.owner.simulateLoan(0, null, 0.0f, this);
        // A COROUTINE_SUSPENDED value is forwarded directly; a completed value is wrapped in
        // Result2.
        return simulateLoan == CoroutineSingletons.COROUTINE_SUSPENDED ? simulateLoan : new Result2(simulateLoan);
    }
}

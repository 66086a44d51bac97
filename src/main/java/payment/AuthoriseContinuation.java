/*
 * Resume state for PaymentRepository.authorise. When the suspended call completes, invokeSuspend
 * stores the result, flags label and re-enters authorise with itself, so the method continues from
 * the state held in this object.
 */
package payment;

import app.payment4.PaymentRepository;
import result.Result2;
import app.coroutines5.Continuation3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Continuation of {@link PaymentRepository#authorise}.
 */
public final class AuthoriseContinuation extends Continuation3 {

    public Object result;
    public int label;
    public final PaymentRepository owner;

    public AuthoriseContinuation(PaymentRepository owner, Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells authorise to reuse this continuation rather than wrap it in a
        // new one.
        this.label |= Integer.MIN_VALUE;
        Object authorise = this.owner.authorise(null, null, null, this);
        // A suspension marker passes up unchanged, while any finished value is wrapped in Result2.
        return authorise == CoroutineSingletons.COROUTINE_SUSPENDED ? authorise : new Result2(authorise);
    }
}

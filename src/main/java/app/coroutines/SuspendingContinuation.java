/*
 * Keeps the saved state of requestPaymentResult between suspensions, holding the resume label and
 * the value delivered on resume.
 */
package app.coroutines;

import app.coroutines5.Continuation3;

public final class SuspendingContinuation extends Continuation3 {
    public final PaymentResultMapper owner;
    public int label;
    public PaymentResultMapper state;
    public Object result;

    public SuspendingContinuation(
            final PaymentResultMapper owner,
            final Continuation3 completion
    ) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Under the Kotlin coroutine convention, the sign bit of label marks a resumed call, so
        // requestPaymentResult reads its state from this object instead of from its null
        // arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.requestPaymentResult(null, this);
    }
}

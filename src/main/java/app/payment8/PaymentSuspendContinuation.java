/*
 * Continuation state that lets PaymentFlow.processParameters suspend and resume.
 */
package app.payment8;

import app.coroutines5.Continuation3;

public final class PaymentSuspendContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final PaymentFlow flow;
    public ParameterState savedState;
    public PaymentFlow savedFlow;

    public PaymentSuspendContinuation(PaymentFlow paymentFlow, Continuation3 completion) {
        super(completion);
        this.flow = paymentFlow;
    }

    /**
     * Records the result and flags label's high bit, then re-enters processParameters with this
     * continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.processParameters(null, null, null, this);
    }
}

/*
 * invokeSuspend stores the resumed value in result, sets label's sign bit, and re-enters
 * handleAdyen with four null arguments plus itself, returning its value unwrapped.
 */
package payment.flow;

import app.coroutines5.Continuation3;
import app.parcel2.PaymentMethod;

/**
 * Frame for PaymentFlowHandler.handleAdyen; challengeTwo is fixed at construction and
 * receives every resume.
 */
public final class StepContinuation extends Continuation3 {
    /**
     * Distinct from the final challengeTwo; nothing in this class assigns it or code.
     */
    public PaymentFlowHandler challenge;
    public final PaymentFlowHandler challengeTwo;
    public PaymentMethod code;
    public Object result;
    public int label;

    public StepContinuation(PaymentFlowHandler challengeHandler, Continuation3 continuation) {
        super(continuation);
        this.challengeTwo = challengeHandler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.challengeTwo.handleAdyen(null, null, null, null, this);
    }
}

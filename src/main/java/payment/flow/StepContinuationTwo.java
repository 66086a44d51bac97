/*
 * Resume frame for PaymentFlowHandler.paymentFlowHandlerTwo, bound at construction to one handler;
 * invokeSuspend saves the result, sets label's sign bit, and re-enters that method with five nulls
 * and itself.
 */
package payment.flow;

import app.coroutines5.Continuation3;
import app.parcel2.BmCode;

public final class StepContinuationTwo extends Continuation3 {
    public PaymentFlowHandler challenge;
    public BmCode code;
    public final PaymentFlowHandler challengeTwo;
    public Object result;
    public int label;

    public StepContinuationTwo(PaymentFlowHandler challengeHandler, Continuation3 continuation) {
        super(continuation);
        this.challengeTwo = challengeHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.challengeTwo.paymentFlowHandlerTwo(null, null, null, null, null, this);
    }
}

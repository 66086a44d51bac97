/*
 * Keeps the state of CreditCardConfirmationHandler.syncCreditCard across suspension, namely the
 * handler and a CheckoutNavigator. On resumption it records the result, ORs Integer.MIN_VALUE into
 * label and re-enters syncCreditCard with one null and this frame, returning its result.
 */
package app.flow.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import checkout.CheckoutNavigator;

public final class RequestContinuation extends ContinuationImpl {
    public CreditCardConfirmationHandler L$0;
    public CheckoutNavigator L$1;
    public int label;
    public Object result;
    public final CreditCardConfirmationHandler this$0;

    public RequestContinuation(CreditCardConfirmationHandler creditCardConfirmationHandler, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = creditCardConfirmationHandler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncCreditCard(null, this);
    }
}

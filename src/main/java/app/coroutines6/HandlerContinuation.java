package app.coroutines6;

import app.coroutines5.Continuation3;

/**
 * Holds suspension state for DefaultPaymentAuthorizer.authorize between resumptions.
 */
public final class HandlerContinuation extends Continuation3 {
    public DefaultPaymentAuthorizer savedAuthorizer;
    public Object result;
    public int label;
    public final DefaultPaymentAuthorizer this_0;

    public HandlerContinuation(DefaultPaymentAuthorizer defaultPaymentAuthorizer, Continuation3 continuation) {
        super(continuation);
        this.this_0 = defaultPaymentAuthorizer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the call as a resumption. authorize then reuses this frame
        // instead of creating a new continuation; the null arguments are not used on that path.
        this.label |= Integer.MIN_VALUE;
        return this.this_0.authorize(null, null, this);
    }
}

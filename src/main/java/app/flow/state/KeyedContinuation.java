/*
 * Resume frame for ApmPaymentHandler.runApmWorkflow holding the handler and one String;
 * invokeSuspend saves the result, sets label's top bit and calls runApmWorkflow with null and this
 * frame.
 */
package app.flow.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KeyedContinuation extends ContinuationImpl {
    public ApmPaymentHandler L$0;
    public String L$1;
    public int label;
    public Object result;
    public final ApmPaymentHandler this$0;

    public KeyedContinuation(ApmPaymentHandler apmPaymentHandler, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = apmPaymentHandler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runApmWorkflow(null, this);
    }
}

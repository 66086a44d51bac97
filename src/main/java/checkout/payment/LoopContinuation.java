/*
 * Continuation for FetchPaymentMethodsUseCase.hasCartItems that keeps only the resume result and
 * the label. On resume it records the result, sets the label's sign bit and calls hasCartItems
 * again, passing itself.
 */
package checkout.payment;

import app.coroutines5.Continuation3;

public final class LoopContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final FetchPaymentMethodsUseCase owner;

    public LoopContinuation(FetchPaymentMethodsUseCase fetchPaymentMethodsUseCase, Continuation3 continuation3) {
        super(continuation3);
        this.owner = fetchPaymentMethodsUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks that the suspend function is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.hasCartItems(this);
    }
}

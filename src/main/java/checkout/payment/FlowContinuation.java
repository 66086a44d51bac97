/*
 * Continuation that keeps the saved locals of FetchPaymentMethodsUseCase.fetchPaymentMethods, a
 * repository, two objects, a flag, a comparable and a float, between suspensions. On resume it
 * stores the result, marks the label and calls fetchPaymentMethods again with null, null, false
 * and itself, so the method reads its state back from these fields.
 */
package checkout.payment;

import app.coroutines5.Continuation3;

import app.payment4.AdyenRepository;

public final class FlowContinuation extends Continuation3 {
    public AdyenRepository repository;
    public Object firstObject;
    public boolean flag;
    public Object result;
    public int label;
    public final FetchPaymentMethodsUseCase owner;
    public Comparable value;
    public Object secondObject;
    public float savedFloat;

    public FlowContinuation(FetchPaymentMethodsUseCase fetchPaymentMethodsUseCase, Continuation3 continuation3) {
        super(continuation3);
        this.owner = fetchPaymentMethodsUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks that the suspend function is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchPaymentMethods(null, null, false, this);
    }
}

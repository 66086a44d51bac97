/*
 * Carries the resume state for CheckoutFormBuilder.buildTaxIdItem, with slots for a builder and
 * Params; invokeSuspend records the result, sets the sign bit of label, and calls that method
 * again with null and this object.
 */
package app.consumerinfo;

import app.coroutines5.Continuation3;
import app.signin.model.Params;

public final class MachineContinuation extends Continuation3 {
    public CheckoutFormBuilder cachedMachine;
    public Params request;
    public Object result;
    public int label;
    public final CheckoutFormBuilder machine;

    public MachineContinuation(CheckoutFormBuilder machine, Continuation3 completion) {
        super(completion);
        this.machine = machine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return machine.buildTaxIdItem(null, this);
    }

}

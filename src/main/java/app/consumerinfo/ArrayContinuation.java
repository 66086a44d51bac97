/*
 * Carries the resume state for CheckoutFormBuilder.buildForm: invokeSuspend records the result,
 * flags label, and calls buildForm again with null and this object.
 */
package app.consumerinfo;

import app.coroutines5.Continuation3;

import forms.model.FormField;

public final class ArrayContinuation extends Continuation3 {
    public FormField[] firstArray;
    public FormField[] secondArray;
    public int index;
    public Object result;
    public int label;
    public final CheckoutFormBuilder owner;

    public ArrayContinuation(CheckoutFormBuilder owner, Continuation3 completion) {
        super(completion);

        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with MIN_VALUE sets only the sign bit and keeps the low bits, so label 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return owner.buildForm(null, this);
    }

}

/*
 * Holds the resume state of PaymentMethodsFetcher.fetchPaymentMethods: two saved objects, the
 * latest value, a Valid and a label. On resume, it records the value, sets the sign bit of label
 * and re-enters fetchPaymentMethods with two nulls and itself.
 */
package paymentmethods;

import app.coroutines5.Continuation3;

import app.parcel2.Valid;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SyncStepContinuation extends Continuation3 {
    public Object first;
    public Object second;
    public Object value;
    public Valid valid;
    public int label;
    public final PaymentMethodsFetcher controller;

    public SyncStepContinuation(final PaymentMethodsFetcher controller, final Continuation3 continuation2) {
        super(continuation2);
        this.controller = controller;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull final Object value) {
        this.value = value;
        this.label |= Integer.MIN_VALUE;
        return this.controller.fetchPaymentMethods(null, null, this);
    }
}

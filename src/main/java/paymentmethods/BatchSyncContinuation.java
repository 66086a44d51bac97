/*
 * Holds the resume state of PaymentMethodsFetcher.getLoanSimulations: a list, the latest value and
 * a label. When resumed, it stores the value, sets the sign bit of label and calls
 * getLoanSimulations with two nulls and itself.
 */
package paymentmethods;

import app.coroutines5.Continuation3;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BatchSyncContinuation extends Continuation3 {
    public ArrayList list;
    public Object value;
    public int label;
    public final PaymentMethodsFetcher controller;

    public BatchSyncContinuation(final PaymentMethodsFetcher controller, final Continuation3 continuation2) {
        super(continuation2);
        this.controller = controller;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull final Object value) {
        this.value = value;
        this.label |= Integer.MIN_VALUE;
        return this.controller.getLoanSimulations(null, null, this);
    }
}

/*
 * Holds the resume state of a PaymentMethodsFetcher method: a result, one PaymentMethod, a list of
 * items and a label. When resumed, it stores the result, sets the sign bit of label and calls that
 * method again with null and itself as the continuation.
 */
package paymentmethods;

import app.coroutines5.Continuation3;

import app.parcel2.PaymentMethod;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChunkSyncContinuation extends Continuation3 {
    public Object result;
    public PaymentMethod chunk;
    public List items;
    public int label;
    public final PaymentMethodsFetcher controller;

    public ChunkSyncContinuation(final PaymentMethodsFetcher controller, final Continuation3 continuation2) {
        super(continuation2);
        this.controller = controller;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        return this.controller.removeGooglePayIfUnavailable(null, this);
    }
}

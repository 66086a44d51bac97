/*
 * Wraps a payment id as a one-entry map under the transaction.id key, built on demand; every kind
 * produces the same map.
 */
package analytics;

import app.parcel2.PaymentId;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class TransactionIdSupplier implements Function0 {
    public final int kind;
    public final PaymentId transaction;

    public TransactionIdSupplier(PaymentId paymentId, int i) {
        kind = i;
        transaction = paymentId;
    }

    public final Object invoke() {
        switch (kind) {
            case 0:
                // The id's value is read at call time, so a null transaction throws
                // NullPointerException here rather than in the constructor.
                return MapsKt.mapOf(new Pair("transaction.id", transaction.getValue()));
            case 1:
                return MapsKt.mapOf(new Pair("transaction.id", transaction.getValue()));
            default:
                return MapsKt.mapOf(new Pair("transaction.id", transaction.getValue()));
        }
    }
}

/*
 * Yields a one-entry map holding the navigator's payment id under the transaction.id key, the same
 * for every kind.
 */
package analytics;

import checkout.CheckoutNavigator;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class TransactionIdOfSource implements Function0 {
    public final int kind;
    public final CheckoutNavigator source;

    public TransactionIdOfSource(CheckoutNavigator checkoutNavigator, int i) {
        kind = i;
        source = checkoutNavigator;
    }

    public final Object invoke() {
        switch (kind) {
            case 0:
                // getPaymentId() is called on each invoke, so repeated calls can give different
                // maps if the navigator's id changes. The single-pair mapOf result is read-only.
                return MapsKt.mapOf(new Pair("transaction.id", source.getPaymentId()));
            case 1:
                return MapsKt.mapOf(new Pair("transaction.id", source.getPaymentId()));
            case 2:
                return MapsKt.mapOf(new Pair("transaction.id", source.getPaymentId()));
            default:
                return MapsKt.mapOf(new Pair("transaction.id", source.getPaymentId()));
        }
    }
}

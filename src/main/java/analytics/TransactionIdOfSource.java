package analytics;

import checkout.CheckoutNavigator;
import app.parcel2.PaymentId;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

/**
 * Supplies {"transaction.id": paymentId} read from the navigator at call time; every kind is the
 * same.
 */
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
                // Stores the PaymentId object itself rather than its value string.
                PaymentId paymentId = source.getPaymentId();
                return MapsKt.mapOf(new Pair("transaction.id", paymentId));
            case 1:
                PaymentId paymentId2 = source.getPaymentId();
                return MapsKt.mapOf(new Pair("transaction.id", paymentId2));
            case 2:
                PaymentId paymentId3 = source.getPaymentId();
                return MapsKt.mapOf(new Pair("transaction.id", paymentId3));
            default:
                PaymentId paymentId4 = source.getPaymentId();
                return MapsKt.mapOf(new Pair("transaction.id", paymentId4));
        }
    }
}

/*
 * Produces a two-entry analytics map that pairs the transaction id with the swap's sourcing
 * listing id. Both kind branches build the same map.
 */
package analytics;

import app.parcel2.PaymentId;
import app.parcel2.SwapInfo;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class SwapParamsSupplier implements Function0 {
    public final int kind;
    public final SwapInfo swapListing;
    public final PaymentId transaction;

    public SwapParamsSupplier(PaymentId paymentId, SwapInfo swapInfo, int i) {
        kind = i;
        transaction = paymentId;
        swapListing = swapInfo;
    }

    public final Object invoke() {
        switch (kind) {
            case 0:
                Pair[] pairArr = new Pair[2];
                // Both values are read when invoke runs, not at construction, so the map reflects
                // the current state of transaction and swapListing. mapOf keeps the pairs in this
                // order, with transaction.id first.
                pairArr[0] = new Pair("transaction.id", transaction.getValue());
                pairArr[1] = new Pair("transaction.swap.listing.id", swapListing.getSourcingListingId());
                return MapsKt.mapOf(pairArr);
            default:
                Pair[] pairArr2 = new Pair[2];
                pairArr2[0] = new Pair("transaction.id", transaction.getValue());
                pairArr2[1] = new Pair("transaction.swap.listing.id", swapListing.getSourcingListingId());
                return MapsKt.mapOf(pairArr2);
        }
    }
}

/*
 * A BaseLogger subclass whose shared checkoutOrderSummary instance is built once at class load. It
 * takes a LogIdentifier of two strings, false, ModuleLambda(11) and 2. The constructor only
 * forwards its arguments to BaseLogger.
 */
package app.feature.checkout;

import kotlin.jvm.functions.Function1;

import app.di13.ModuleLambda;
import app.logging.util.BaseLogger;
import app.logging.util.LogIdentifier;

public final class CheckoutOrderSummaryFeature extends BaseLogger {
    public static final CheckoutOrderSummaryFeature checkoutOrderSummary = new CheckoutOrderSummaryFeature(new LogIdentifier("checkout-order-summary", "com.jalnerio.ecommerce.checkout.order.summary"), false, new ModuleLambda(11), 2);

    public CheckoutOrderSummaryFeature(LogIdentifier logIdentifier, boolean flag, Function1 function1, int mask) {
        super(logIdentifier, flag, function1, mask);
    }
}

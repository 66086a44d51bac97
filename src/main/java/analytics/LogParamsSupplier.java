/*
 * Supplies logging parameters on demand. Kind 0 returns a fixed log-code map, and every other kind
 * returns the logger's transaction parameters as computed at the moment of the call.
 */
package analytics;

import app.logging5.PaymentLogger;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class LogParamsSupplier implements Function0 {
    public final int kind;
    public final PaymentLogger logger;

    public LogParamsSupplier(PaymentLogger paymentLogger, int i) {
        kind = i;
        logger = paymentLogger;
    }

    public final Object invoke() {
        switch (kind) {
            case 0:
                // getClass() dereferences logger, so a null logger throws NullPointerException
                // here even though the returned map never uses it.
                logger.getClass();
                return MapsKt.mapOf(new Pair("logCode", "payment_start"));
            case 1:
                return logger.transactionParameters();
            case 2:
                return logger.transactionParameters();
            default:
                return logger.transactionParameters();
        }
    }
}

package analytics;

import app.cart.util.CommonUtilsKt;
import app.flow.state.ErrorState;
import app.flow.state.SealedState;

import kotlin.jvm.functions.Function0;

/**
 * Converts the error cause into transaction attributes; every kind behaves the same.
 */
public final class PaymentDataSupplier implements Function0 {
    public final int kind;
    public final SealedState source;

    public PaymentDataSupplier(SealedState sealedState, int i) {
        kind = i;
        source = sealedState;
    }

    public final Object invoke() {
        switch (kind) {
            case 0:
                // Throws ClassCastException unless the source is an ErrorState.
                return CommonUtilsKt.toTransactionAttributes(((ErrorState) source).getCause());
            case 1:
                return CommonUtilsKt.toTransactionAttributes(((ErrorState) source).getCause());
            case 2:
                return CommonUtilsKt.toTransactionAttributes(((ErrorState) source).getCause());
            default:
                return CommonUtilsKt.toTransactionAttributes(((ErrorState) source).getCause());
        }
    }
}

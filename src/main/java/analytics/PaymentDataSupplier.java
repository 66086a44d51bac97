/*
 * Turns the cause held by an error state into an analytics attribute map each time it is invoked,
 * and every kind runs the same conversion. The state is stored as the broader SealedState type and
 * only narrowed when invoke runs.
 */
package analytics;

import app.cart.util.CommonUtilsKt;
import app.flow.state.ErrorState;
import app.flow.state.SealedState;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class PaymentDataSupplier implements Function0<Map<String, Object>> {
    public final int kind;
    public final SealedState source;

    public PaymentDataSupplier(SealedState sealedState, int i) {
        kind = i;
        source = sealedState;
    }

    @SuppressWarnings("unchecked")
    public final Map<String, Object> invoke() {
        switch (kind) {
            case 0:
                // The cast to ErrorState happens on every call, so the constructor accepts a
                // source of another SealedState subtype but this line throws ClassCastException
                // for it. The cast to Map<String, Object> is unchecked and verifies nothing.
                return (Map<String, Object>) CommonUtilsKt.toErrorAttributes(((ErrorState) source).getCause());
            case 1:
                return (Map<String, Object>) CommonUtilsKt.toErrorAttributes(((ErrorState) source).getCause());
            case 2:
                return (Map<String, Object>) CommonUtilsKt.toErrorAttributes(((ErrorState) source).getCause());
            default:
                return (Map<String, Object>) CommonUtilsKt.toErrorAttributes(((ErrorState) source).getCause());
        }
    }
}

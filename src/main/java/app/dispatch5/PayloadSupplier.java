package app.dispatch5;

import bo.app.z0_2;

import kotlin.Pair;
import kotlin.collections.W_2;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

/**
 * Builds a value from the captured string; which one is chosen by {@code kind}.
 */
public final class PayloadSupplier implements Function0 {
    /**
     * Values 0 to 6 pick a listed case; anything else builds the deeplink entry.
     */
    public final int kind;
    public final String value;

    public PayloadSupplier(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return z0_2.l(this.value);
            case 1: return z0_2.f(this.value);
            // Kinds 2, 3 and 5 build the same one-entry map.
            case 2: return W_2.b(new Pair("transaction.redirectUrl", this.value));
            case 3: return W_2.b(new Pair("transaction.redirectUrl", this.value));
            case 4: return MapsKt.mapOf(new Pair("transaction.redirectMethod", this.value));
            case 5: return W_2.b(new Pair("transaction.redirectUrl", this.value));
            case 6: {
                // A null value becomes an empty string, so the entry is never null.
                String error = this.value != null ? this.value : "";
                return W_2.b(new Pair("error", error));
            }
            default: return W_2.b(new Pair("transaction.webView.deeplink", this.value));
        }
    }
}

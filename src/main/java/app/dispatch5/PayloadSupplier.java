package app.dispatch5;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

/**
 * Builds a value from the captured string; which one is chosen by {@code kind}.
 */
public final class PayloadSupplier implements Function0 {
    /**
     * Values 5 and 6 pick a listed case; anything else builds the deeplink entry. Kinds 0 and 1
     * (Braze SDK lambdas) and 2 to 4 (created by no file) were moved to the kept-out parts
     * LibraryPayloadSupplier and LostPayloadSupplier of this package; they throw here.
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
            case 0: case 1: case 2: case 3: case 4:
                throw new IllegalArgumentException("Unknown kind " + kind);
            case 5: return MapsKt.mapOf(new Pair("transaction.redirectUrl", this.value));
            case 6: {
                // A null value becomes an empty string, so the entry is never null.
                String error = this.value != null ? this.value : "";
                return MapsKt.mapOf(new Pair("error", error));
            }
            default: return MapsKt.mapOf(new Pair("transaction.webView.deeplink", this.value));
        }
    }
}

package app.dispatch5;

import kotlin.Pair;
import kotlin.collections.W_2;
import kotlin.collections.X_2;
import kotlin.jvm.functions.Function0;

/**
 * The app kinds 2, 3 and 4 of the R8 lambda group PayloadSupplier (moved out of it, first-commit
 * bodies unchanged): payment log attributes for a redirect url or method. No file creates these
 * kinds under any name. Kept out of the build.
 */
public final class LostPayloadSupplier implements Function0 {
    public final int kind;
    public final String value;

    public LostPayloadSupplier(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // Kinds 2 and 3 build the same one-entry map.
            case 2: return W_2.b(new Pair("transaction.redirectUrl", this.value));
            case 3: return W_2.b(new Pair("transaction.redirectUrl", this.value));
            case 4: return X_2.h(new Pair("transaction.redirectMethod", this.value));
            default: throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}

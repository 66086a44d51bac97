package app.dispatch5;

import bo.app.x3_2;

import kotlin.jvm.functions.Function0;

/**
 * Passes the captured source to one of four static calls, chosen by {@code kind}.
 */
public final class StorageSupplier implements Function0 {
    /**
     * 0 to 2 pick a listed call; any other value uses the last.
     */
    public final int kind;
    public final x3_2 source;

    public StorageSupplier(x3_2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return x3_2.d(source);
            case 1: return x3_2.b(source);
            case 2: return x3_2.a(source);
            default: return x3_2.c(source);
        }
    }
}

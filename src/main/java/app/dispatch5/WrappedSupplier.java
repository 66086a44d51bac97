package app.dispatch5;

import bo.app.l9_2;
import bo.app.w1_2;

import kotlin.jvm.functions.Function0;

/**
 * Passes the captured source to one of four static calls, chosen by {@code kind}.
 */
public final class WrappedSupplier implements Function0 {
    /**
     * 0 to 2 pick a listed call; any other value uses the last.
     */
    public final int kind;
    public final l9_2 source;

    public WrappedSupplier(l9_2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return w1_2.b(source);
            case 1: return w1_2.a(source);
            case 2: return w1_2.c(source);
            default: return w1_2.d(source);
        }
    }
}

package app.dispatch5;

import bo.app.a8_2;
import bo.app.bc_2;
import bo.app.r1_2;
import bo.app.xb_2;

import kotlin.jvm.functions.Function0;

/**
 * Passes the captured source to one of three static calls, chosen by {@code kind}.
 */
public final class TripleSupplier implements Function0 {
    /**
     * 0 and 1 pick a listed call; any other value uses the last.
     */
    public final int kind;
    public final a8_2 source;

    public TripleSupplier(a8_2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return bc_2.a(source);
            case 1: return r1_2.b(source);
            default: return xb_2.a(source);
        }
    }
}

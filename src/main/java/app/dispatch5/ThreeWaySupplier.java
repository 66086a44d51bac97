package app.dispatch5;

import bo.app.d8_2;
import bo.app.de_2;

import kotlin.jvm.functions.Function0;

/**
 * Passes the captured source to one of three static calls, chosen by {@code kind}.
 */
public final class ThreeWaySupplier implements Function0 {
    /**
     * 0 and 1 pick a listed call; any other value uses the last.
     */
    public final int kind;
    public final d8_2 source;

    public ThreeWaySupplier(d8_2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return de_2.b(source);
            case 1: return de_2.c(source);
            default: return de_2.e(source);
        }
    }
}

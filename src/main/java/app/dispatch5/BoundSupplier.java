/*
 * Holds one h8_2 value and a selector so that a deferred no-argument call can run one of nine
 * static calls on it later; invoke reads kind each time and returns that call's result unchanged.
 */
package app.dispatch5;

import bo.app.a6_2;
import bo.app.de_2;
import bo.app.ge_2;
import bo.app.h8_2;
import bo.app.sd_2;

import kotlin.jvm.functions.Function0;

/**
 * Passes the captured source to one of several static calls, chosen by {@code kind}.
 */
public final class BoundSupplier implements Function0 {
    /**
     * Kinds 0 to 7 each pick a listed call; any other value, negative or above 7, falls to sd_2.c,
     * so no kind is rejected here.
     */
    public final int kind;
    public final h8_2 source;

    public BoundSupplier(h8_2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return a6_2.a(source);
            case 1: return de_2.c(source);
            case 2: return de_2.g(source);
            case 3: return de_2.f(source);
            case 4: return ge_2.b(source);
            case 5: return ge_2.c(source);
            case 6: return ge_2.d(source);
            case 7: return sd_2.b(source);
            default: return sd_2.c(source);
        }
    }
}

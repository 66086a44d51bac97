/*
 * Holds one d7_2 value and a selector so that a deferred no-argument call runs one of ten static
 * calls on it and returns that result unchanged.
 */
package app.dispatch5;

import bo.app.bd_2;
import bo.app.d7_2;
import bo.app.g6_2;
import bo.app.l1_2;
import bo.app.y4_2;
import bo.app.z5_2;

import kotlin.jvm.functions.Function0;

/**
 * Passes the captured source to one of several static calls, chosen by {@code kind}.
 */
public final class CollectorSupplier implements Function0 {
    /**
     * Kinds 0 to 8 each pick a listed call; every other value, negatives included, reaches z5_2.b,
     * so no kind is rejected.
     */
    public final int kind;
    public final d7_2 source;

    public CollectorSupplier(d7_2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // The captured source is the only argument passed to each call.
        switch (kind) {
            case 0: return bd_2.b(source);
            case 1: return bd_2.c(source);
            case 2: return g6_2.b(source);
            case 3: return l1_2.b(source);
            case 4: return l1_2.c(source);
            case 5: return l1_2.d(source);
            case 6: return l1_2.e(source);
            case 7: return l1_2.f(source);
            case 8: return y4_2.a(source);
            default: return z5_2.b(source);
        }
    }
}

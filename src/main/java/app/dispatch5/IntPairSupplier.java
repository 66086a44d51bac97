package app.dispatch5;

import bo.app.qd_2;
import bo.app.ra;

import kotlin.jvm.functions.Function0;

/**
 * Passes two captured ints to one of two static calls, chosen by {@code kind}.
 */
public final class IntPairSupplier implements Function0 {
    /**
     * 0 selects the first call; any other value selects the second.
     */
    public final int kind;
    public final int first;
    public final int second;

    public IntPairSupplier(int first, int second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // The two ints are passed in captured order; swapping them changes the arguments the
            // callee receives.
            case 0: return qd_2.b(first, second);
            default: return ra.a(first, second);
        }
    }
}

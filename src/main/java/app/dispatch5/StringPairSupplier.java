package app.dispatch5;

import bo.app.z0_2;

import kotlin.jvm.functions.Function0;

/**
 * Passes the two captured strings to one of three static calls, chosen by {@code kind}.
 */
public final class StringPairSupplier implements Function0 {
    /**
     * 0 and 1 pick a listed call; any other value uses the last.
     */
    public final int kind;
    public final String first;
    public final String second;

    public StringPairSupplier(String first, String second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return z0_2.b(first, second);
            case 1: return z0_2.j(first, second);
            default: return z0_2.p(first, second);
        }
    }
}

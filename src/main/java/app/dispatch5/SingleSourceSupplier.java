package app.dispatch5;

import bo.app.z9_2;

import kotlin.jvm.functions.Function0;

/**
 * Passes the captured source to one of two static calls, chosen by {@code kind}.
 */
public final class SingleSourceSupplier implements Function0 {
    /**
     * 0 selects the first call; any other value selects the second.
     */
    public final int kind;
    public final z9_2 source;

    public SingleSourceSupplier(z9_2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return z9_2.a(source);
            default: return z9_2.b(source);
        }
    }
}

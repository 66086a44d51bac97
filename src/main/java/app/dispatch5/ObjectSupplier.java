package app.dispatch5;

import bo.app.b7_2;
import bo.app.ib_2;
import bo.app.r1_2;

import kotlin.jvm.functions.Function0;

/**
 * Passes the captured source to one of two static calls, chosen by {@code kind}.
 */
public final class ObjectSupplier implements Function0 {
    /**
     * 0 selects the first call; any other value selects the second.
     */
    public final int kind;
    public final ib_2 source;

    public ObjectSupplier(ib_2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return b7_2.a(source);
            default: return r1_2.a(source);
        }
    }
}

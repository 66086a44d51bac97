package app.dispatch5;

import bo.app.de_2;
import bo.app.ge_2;
import bo.app.h8_2;

import kotlin.jvm.functions.Function0;

/**
 * Passes the captured source and timestamp to one of three static calls, chosen by {@code kind}.
 */
public final class SourceLongSupplier implements Function0 {
    /**
     * 0 and 1 pick a listed call; any other value uses the last.
     */
    public final int kind;
    public final h8_2 source;
    public final long timestamp;

    public SourceLongSupplier(h8_2 source, long timestamp, int kind) {
        this.kind = kind;
        this.source = source;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return de_2.a(source, timestamp);
            case 1: return ge_2.b(source, timestamp);
            default: return ge_2.c(source, timestamp);
        }
    }
}

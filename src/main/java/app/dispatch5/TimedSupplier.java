package app.dispatch5;

import bo.app.v5_2;

import kotlin.jvm.functions.Function0;

/**
 * Passes the captured source and timestamp to one of three static calls, chosen by {@code kind}.
 */
public final class TimedSupplier implements Function0 {
    /**
     * 0 and 1 pick a listed call; any other value uses the last.
     */
    public final int kind;
    public final v5_2 source;
    /**
     * Captured once at construction, so each invoke reuses the same value rather than a fresh
     * time.
     */
    public final long timestamp;

    public TimedSupplier(v5_2 source, long timestamp, int kind) {
        this.kind = kind;
        this.source = source;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return v5_2.b(source, timestamp);
            case 1: return v5_2.a(source, timestamp);
            default: return v5_2.d(source, timestamp);
        }
    }
}

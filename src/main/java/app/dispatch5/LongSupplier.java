package app.dispatch5;

import bo.app.x3_2;

import kotlin.jvm.functions.Function0;

/**
 * Passes the captured timestamp and source to one of two static calls, chosen by {@code kind}.
 */
public final class LongSupplier implements Function0 {
    /**
     * 0 selects the first call; any other value selects the second.
     */
    public final int kind;
    public final long timestamp;
    public final x3_2 source;

    public LongSupplier(long timestamp, x3_2 source, int kind) {
        this.kind = kind;
        this.timestamp = timestamp;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // Timestamp goes first here, the reverse of the source-first overloads.
            case 0: return x3_2.b(timestamp, source);
            default: return x3_2.a(timestamp, source);
        }
    }
}

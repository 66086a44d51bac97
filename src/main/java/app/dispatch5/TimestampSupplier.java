/*
 * Binds a gb_2 source and a long timestamp so that a deferred no-argument call runs one of four
 * static calls with them, with kind picking the call.
 */
package app.dispatch5;

import bo.app.cb_2;
import bo.app.eb_2;
import bo.app.gb_2;
import bo.app.v5_2;

import kotlin.jvm.functions.Function0;

/**
 * Passes the captured source and timestamp to one of four static calls, chosen by {@code kind}.
 */
public final class TimestampSupplier implements Function0 {
    public final int kind;
    public final long timestamp;
    public final gb_2 source;

    /**
     * This two-argument form fixes kind at 1, so invoke always calls eb_2.b, which takes the
     * timestamp before the source.
     */
    public TimestampSupplier(long timestamp, gb_2 source) {
        this.kind = 1;
        this.timestamp = timestamp;
        this.source = source;
    }

    public TimestampSupplier(gb_2 source, long timestamp, int kind) {
        this.kind = kind;
        this.source = source;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return cb_2.a(source, timestamp);
            case 1: return eb_2.b(timestamp, source);
            case 2: return gb_2.a(source, timestamp);
            // Reached by every kind other than 0, 1 and 2, negatives included.
            default: return v5_2.a(source, timestamp);
        }
    }
}

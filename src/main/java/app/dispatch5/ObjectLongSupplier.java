package app.dispatch5;

import bo.app.eb_2;
import bo.app.ma_2;

import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * Passes the captured value and timestamp to one of three static calls, chosen by {@code kind}.
 */
public final class ObjectLongSupplier implements Function0 {
    /**
     * Also fixes the value's type: 0 and 1 need an eb_2, anything else a Map.Entry.
     */
    public final int kind;
    public final Object value;
    public final long timestamp;

    public ObjectLongSupplier(int kind, long timestamp, Object value) {
        this.kind = kind;
        this.value = value;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return eb_2.a((eb_2) value, timestamp);
            case 1: return eb_2.b((eb_2) value, timestamp);
            // A value of the wrong type throws ClassCastException only when invoked, not at
            // construction.
            default: return ma_2.a((Map.Entry) value, timestamp);
        }
    }
}

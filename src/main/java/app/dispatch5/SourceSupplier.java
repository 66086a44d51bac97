package app.dispatch5;

import bo.app.de_2;
import bo.app.h8_2;
import bo.app.rd_2;

import kotlin.jvm.functions.Function0;

/**
 * Passes the captured source to one of two static calls, chosen by {@code kind}.
 */
public final class SourceSupplier implements Function0 {
    /**
     * 0 selects the first call; any other value selects the second.
     */
    public final int kind;
    public final h8_2 source;

    public SourceSupplier(h8_2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return de_2.d(source);
            default: return rd_2.a(source);
        }
    }
}

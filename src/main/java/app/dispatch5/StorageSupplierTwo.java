package app.dispatch5;

import bo.app.d8_2;
import bo.app.x8_2;

import kotlin.jvm.functions.Function0;

/**
 * Passes the captured source to one of two static calls, chosen by {@code kind}.
 */
public final class StorageSupplierTwo implements Function0 {
    /**
     * 0 selects the first call; any other value selects the second.
     */
    public final int kind;
    public final d8_2 source;

    public StorageSupplierTwo(d8_2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return x8_2.c(source);
            default: return x8_2.d(source);
        }
    }
}

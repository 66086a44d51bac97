package app.dispatch5;

import bo.app.d6_2;

import kotlin.jvm.functions.Function0;

/**
 * Passes the captured class and source to one of two static calls, chosen by {@code kind}.
 */
public final class ClassDataSupplier implements Function0 {
    /**
     * 0 selects the first call; any other value selects the second.
     */
    public final int kind;
    public final Class type;
    public final d6_2 source;

    public ClassDataSupplier(Class type, d6_2 source, int kind) {
        this.kind = kind;
        this.type = type;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return d6_2.a(type, source);
            default: return d6_2.b(type, source);
        }
    }
}

package app.dispatch5;

import bo.app.d6_2;

import kotlin.jvm.functions.Function0;

/**
 * Passes the captured class and value to one of three static calls, chosen by {@code kind}.
 */
public final class ClassSupplier implements Function0 {
    /**
     * 0 and 1 pick a listed call; any other value uses the last.
     */
    public final int kind;
    public final Class type;
    /**
     * Passed unchanged with the class; no check ties it to that type here.
     */
    public final Object value;

    public ClassSupplier(Class type, Object value, int kind) {
        this.kind = kind;
        this.type = type;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return d6_2.e(type, value);
            case 1: return d6_2.c(type, value);
            default: return d6_2.d(type, value);
        }
    }
}

package app.dispatch5;

import bo.app.de_2;
import bo.app.g6_2;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Passes the captured list to one of two static calls, chosen by {@code kind}.
 */
public final class ListCallSupplier implements Function0 {
    /**
     * 0 selects the first call; any other value selects the second.
     */
    public final int kind;
    public final List items;

    public ListCallSupplier(List items, int kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return de_2.b(items);
            default: return g6_2.a(items);
        }
    }
}

package app.dispatch5;

import bo.app.r1_2;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * Passes the captured source and list to one of two static calls, chosen by {@code kind}.
 */
public final class ListSupplier implements Function0 {
    /**
     * 0 selects the first call; any other value selects the second.
     */
    public final int kind;
    public final r1_2 source;
    public final ArrayList items;

    public ListSupplier(r1_2 source, ArrayList items, int kind) {
        this.kind = kind;
        this.source = source;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // The captured list is handed over as is, so later changes to it are visible to the
            // callee.
            case 0: return r1_2.b(source, items);
            default: return r1_2.a(source, items);
        }
    }
}

/*
 * Wraps a long key and an f1_2 source for a later f1_2 call. Selector 0 calls f1_2.b and any other
 * selector calls f1_2.a, so the letters run opposite to selector order.
 */
package app.dispatch5;

import bo.app.f1_2;

import kotlin.jvm.functions.Function0;

public final class ValueThunk implements Function0 {
    public final int selector;
    public final f1_2 source;
    public final long key;

    public ValueThunk(long key, f1_2 source, int selector) {
        this.selector = selector;
        this.key = key;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return f1_2.b(this.key, this.source);
            default:
                return f1_2.a(this.key, this.source);
        }
    }
}

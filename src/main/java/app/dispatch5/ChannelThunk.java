/*
 * Wraps a long key and an x7_2 source so that a ge_2 call can run later. Invoke passes both
 * values, in that order, to ge_2.a for selector 0 and to ge_2.b for every other selector.
 */
package app.dispatch5;

import bo.app.ge_2;
import bo.app.x7_2;

import kotlin.jvm.functions.Function0;

public final class ChannelThunk implements Function0 {
    public final int selector;
    public final x7_2 source;
    public final long key;

    public ChannelThunk(long key, x7_2 source, int selector) {
        this.selector = selector;
        this.key = key;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return ge_2.a(this.key, this.source);
            default:
                return ge_2.b(this.key, this.source);
        }
    }
}

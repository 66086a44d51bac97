/*
 * Defers one of three static l1_2 calls on a stored l1_2 instance. Selector 0 maps to a, 1 maps to
 * c, and any other value maps to b, so the method letters do not follow selector order.
 */
package app.dispatch5;

import bo.app.l1_2;

import kotlin.jvm.functions.Function0;

public final class InstanceThunk implements Function0 {
    public final int selector;
    public final l1_2 target;

    public InstanceThunk(l1_2 target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return l1_2.a(this.target);
            case 1:
                return l1_2.c(this.target);
            default:
                return l1_2.b(this.target);
        }
    }
}

/*
 * Defers one of four static q5_2 calls on a stored q5_2 instance. Selector 0 runs b, 1 runs a, 2
 * runs c, and any other value runs d. Each call receives the target as its only argument.
 */
package app.dispatch5;

import bo.app.q5_2;

import kotlin.jvm.functions.Function0;

public final class StoreThunk implements Function0 {
    public final int selector;
    public final q5_2 target;

    public StoreThunk(q5_2 target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return q5_2.b(this.target);
            case 1:
                return q5_2.a(this.target);
            case 2:
                return q5_2.c(this.target);
            default:
                return q5_2.d(this.target);
        }
    }
}

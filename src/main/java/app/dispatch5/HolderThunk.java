/*
 * Defers a call on a stored p1_2 instance. Invoke returns p1_2.b(target) for selector 0 and
 * p1_2.a(target) for every other selector, including negative values.
 */
package app.dispatch5;

import bo.app.p1_2;

import kotlin.jvm.functions.Function0;

public final class HolderThunk implements Function0 {
    public final int selector;
    public final p1_2 target;

    public HolderThunk(p1_2 target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return p1_2.b(this.target);
            default:
                return p1_2.a(this.target);
        }
    }
}

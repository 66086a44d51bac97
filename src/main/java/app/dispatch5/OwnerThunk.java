/*
 * Defers a call on a stored mc instance. Selector 0 returns mc.a(target), while any other selector
 * passes the same instance to rc_2.b instead, so the two branches call into different classes.
 */
package app.dispatch5;

import bo.app.mc;
import bo.app.rc_2;

import kotlin.jvm.functions.Function0;

public final class OwnerThunk implements Function0 {
    public final int selector;
    public final mc target;

    public OwnerThunk(mc target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return mc.a(this.target);
            default:
                return rc_2.b(this.target);
        }
    }
}

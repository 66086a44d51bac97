/*
 * Defers a call on a stored m_2 value to one of three classes. Selectors 0 and 1 go to o_2.a and
 * o_2.b, 2 goes to p_2.c, 3 goes to q_2.a, and any other value goes to q_2.b. Each call receives
 * the target as its only argument.
 */
package app.dispatch5;

import bo.app.m_2;
import bo.app.o_2;
import bo.app.p_2;
import bo.app.q_2;

import kotlin.jvm.functions.Function0;

public final class ModelThunk implements Function0 {
    public final int selector;
    public final m_2 target;

    public ModelThunk(m_2 target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return o_2.a(this.target);
            case 1:
                return o_2.b(this.target);
            case 2:
                return p_2.c(this.target);
            case 3:
                return q_2.a(this.target);
            default:
                return q_2.b(this.target);
        }
    }
}

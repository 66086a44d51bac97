/*
 * Holds a String and a selector and, on invoke, passes the string as the sole argument to one of
 * thirty static methods across fifteen classes, returning the result. Nothing runs at
 * construction, so the call happens each time invoke is called. Both fields are final, so every
 * call uses the same string.
 */
package app.dispatch5;

import bo.app.l3_2;
import bo.app.m6_2;
import bo.app.ma_2;
import bo.app.nb_2;
import bo.app.oa_2;
import bo.app.p1_2;
import bo.app.p5_2;
import bo.app.p_2;
import bo.app.q5_2;
import bo.app.q9_2;
import bo.app.q_2;
import bo.app.sd_2;
import bo.app.t6;
import bo.app.w6_2;
import bo.app.z0_2;

import kotlin.jvm.functions.Function0;

public final class StringDispatchB implements Function0 {
    public final int selector;
    public final String value;

    public StringDispatchB(String value, int selector) {
        this.selector = selector;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Cases cluster by class: 9 to 13 call q_2, 14 to 17 call q5_2, and 23 onward call z0_2.
        // Several method names recur elsewhere in the package with other parameters; for example,
        // q_2.b here takes a String, while q_2.b elsewhere takes no argument, a Banner or an m_2.
        // Those are distinct overloads, so matching names does not mean matching calls.
        switch (this.selector) {
            case 0:
                return l3_2.k(this.value);
            case 1:
                return l3_2.c(this.value);
            case 2:
                return m6_2.d(this.value);
            case 3:
                return ma_2.b(this.value);
            case 4:
                return nb_2.a(this.value);
            case 5:
                return oa_2.b(this.value);
            case 6:
                return p_2.a(this.value);
            case 7:
                return p1_2.a(this.value);
            case 8:
                return p5_2.a(this.value);
            case 9:
                return q_2.b(this.value);
            case 10:
                return q_2.c(this.value);
            case 11:
                return q_2.h(this.value);
            case 12:
                return q_2.i(this.value);
            case 13:
                return q_2.f(this.value);
            case 14:
                return q5_2.c(this.value);
            case 15:
                return q5_2.a(this.value);
            case 16:
                return q5_2.b(this.value);
            case 17:
                return q5_2.d(this.value);
            case 18:
                return q9_2.c(this.value);
            case 19:
                return sd_2.d(this.value);
            case 20:
                return t6.e(this.value);
            case 21:
                return t6.f(this.value);
            case 22:
                return w6_2.d(this.value);
            case 23:
                return z0_2.n(this.value);
            case 24:
                return z0_2.d(this.value);
            case 25:
                return z0_2.s(this.value);
            case 26:
                return z0_2.p(this.value);
            case 27:
                return z0_2.h(this.value);
            case 28:
                return z0_2.b(this.value);
            // Selector 29 and any value outside 0 to 28 end here at z0_2.j.
            default:
                return z0_2.j(this.value);
        }
    }
}

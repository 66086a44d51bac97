/*
 * Holds just an int selector and, each time invoke runs, calls one of thirty argument-free static
 * methods from ten classes, returning that call's result. Construction does no work, so the chosen
 * call is deferred until invoke. Because the selector is final, an instance always makes the same
 * call, and any int is accepted without a range check.
 */
package app.dispatch5;

import bo.app.i4_2;
import bo.app.ic_2;
import bo.app.j1_2;
import bo.app.j4_2;
import bo.app.k4_2;
import bo.app.kb_2;
import bo.app.l1_2;
import bo.app.l3_2;
import bo.app.l4_2;
import bo.app.m1_2;

import kotlin.jvm.functions.Function0;

public final class ZeroArgDispatch implements Function0 {
    public final int selector;

    public ZeroArgDispatch(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // l1_2 fills selectors 13 to 25, the largest block, with thirteen different methods. j4_2
        // covers 3 to 6 and k4_2 covers 7 to 11. Selector 29 and anything outside 0 to 28 reach
        // m1_2.c.
        switch (this.selector) {
            case 0:
                return i4_2.b();
            case 1:
                return ic_2.b();
            case 2:
                return j1_2.a();
            case 3:
                return j4_2.a();
            case 4:
                return j4_2.b();
            case 5:
                return j4_2.c();
            case 6:
                return j4_2.d();
            case 7:
                return k4_2.f();
            case 8:
                return k4_2.h();
            case 9:
                return k4_2.i();
            case 10:
                return k4_2.j();
            case 11:
                return k4_2.d();
            case 12:
                return kb_2.b();
            case 13:
                return l1_2.t();
            case 14:
                return l1_2.z();
            case 15:
                return l1_2.b();
            case 16:
                return l1_2.E();
            case 17:
                return l1_2.s();
            case 18:
                return l1_2.u();
            case 19:
                return l1_2.a();
            case 20:
                return l1_2.l();
            case 21:
                return l1_2.m();
            case 22:
                return l1_2.n();
            case 23:
                return l1_2.c();
            case 24:
                return l1_2.q();
            case 25:
                return l1_2.r();
            case 26:
                return l3_2.c();
            case 27:
                return l3_2.d();
            case 28:
                return l4_2.a();
            default:
                return m1_2.c();
        }
    }
}

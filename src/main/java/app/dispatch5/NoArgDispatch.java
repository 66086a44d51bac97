/*
 * Stores only an int selector and, on each invoke, runs one of thirty argument-free static calls
 * across ten classes, returning its result. The switch is the only mapping from numbers to calls.
 * Any int is accepted at construction, so whoever builds an instance must pass the number of the
 * intended case.
 */
package app.dispatch5;

import bo.app.m1_2;
import bo.app.m3_2;
import bo.app.m4_2;
import bo.app.m6_2;
import bo.app.mc;
import bo.app.md_2;
import bo.app.me;
import bo.app.ne_2;
import bo.app.p1_2;
import bo.app.q_2;

import kotlin.jvm.functions.Function0;

public final class NoArgDispatch implements Function0 {
    public final int selector;

    public NoArgDispatch(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Runs of cases share a class: 7 to 15 all call mc, and 19 to 24 all call ne_2. Selector
        // 29 and every value outside 0 to 28 fall to q_2.e.
        switch (this.selector) {
            case 0:
                return m1_2.d();
            case 1:
                return m3_2.m();
            case 2:
                return m4_2.a();
            case 3:
                return m4_2.g();
            case 4:
                return m4_2.i();
            case 5:
                return m6_2.e();
            case 6:
                return m6_2.d();
            case 7:
                return mc.j();
            case 8:
                return mc.g();
            case 9:
                return mc.l();
            case 10:
                return mc.o();
            case 11:
                return mc.h();
            case 12:
                return mc.i();
            case 13:
                return mc.m();
            case 14:
                return mc.k();
            case 15:
                return mc.n();
            case 16:
                return md_2.c();
            case 17:
                return me.a();
            case 18:
                return me.b();
            case 19:
                return ne_2.m();
            case 20:
                return ne_2.k();
            case 21:
                return ne_2.d();
            case 22:
                return ne_2.e();
            case 23:
                return ne_2.f();
            case 24:
                return ne_2.i();
            case 25:
                return p1_2.d();
            case 26:
                return q_2.j();
            case 27:
                return q_2.m();
            case 28:
                return q_2.f();
            default:
                return q_2.e();
        }
    }
}

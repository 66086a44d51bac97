/*
 * Holds only an int selector and, on invoke, makes one of thirty argument-free static calls spread
 * over ten classes, returning that call's result. The whole mapping from numbers to calls lives in
 * this one switch, so one class serves many deferred callbacks that differ only by their number.
 * Nothing runs at construction, and the chosen call is made again on every invocation.
 */
package app.dispatch5;

import bo.app.k8_2;
import bo.app.k_2;
import bo.app.l1_2;
import bo.app.l3_2;
import bo.app.l5_2;
import bo.app.la_2;
import bo.app.m6_2;
import bo.app.ma_2;
import bo.app.n1_2;
import bo.app.oe_2;

import kotlin.jvm.functions.Function0;

public final class ConfigDispatch implements Function0 {
    public final int selector;

    public ConfigDispatch(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 28 are explicit. Selector 29 and every value outside 0 to 28, such as -1
        // or 40, reach the default oe_2.f call. Renumbering a case changes which call every
        // existing constructor call site gets.
        switch (this.selector) {
            case 0:
                return k_2.a();
            case 1:
                return k_2.b();
            case 2:
                return k8_2.a();
            case 3:
                return l1_2.B();
            case 4:
                return l1_2.w();
            case 5:
                return l1_2.g();
            case 6:
                return l1_2.y();
            case 7:
                return l1_2.j();
            case 8:
                return l1_2.e();
            case 9:
                return l1_2.i();
            case 10:
                return l1_2.o();
            case 11:
                return l1_2.v();
            case 12:
                return l1_2.F();
            case 13:
                return l1_2.k();
            case 14:
                return l1_2.C();
            case 15:
                return l3_2.b();
            case 16:
                return l5_2.a();
            case 17:
                return la_2.d();
            case 18:
                return m6_2.b();
            case 19:
                return m6_2.j();
            case 20:
                return m6_2.i();
            case 21:
                return ma_2.b();
            case 22:
                return n1_2.a();
            case 23:
                return n1_2.b();
            case 24:
                return oe_2.a();
            case 25:
                return oe_2.b();
            case 26:
                return oe_2.c();
            case 27:
                return oe_2.d();
            case 28:
                return oe_2.e();
            default:
                return oe_2.f();
        }
    }
}

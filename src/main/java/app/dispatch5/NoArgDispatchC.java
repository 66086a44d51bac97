/*
 * Keeps only an int selector and, when invoked, runs one of thirty argument-free static methods
 * drawn from thirteen classes, returning whatever that method returns. The choice is made fresh on
 * each invoke from the final selector, so an instance always repeats the same call. Constructing
 * an instance runs nothing, which lets the call be deferred until the holder decides to invoke it.
 */
package app.dispatch5;

import bo.app.qa_2;
import bo.app.r1_2;
import bo.app.ra;
import bo.app.rc_2;
import bo.app.rd_2;
import bo.app.sa_2;
import bo.app.tc_2;
import bo.app.u4_2;
import bo.app.ub_2;
import bo.app.w1_2;
import bo.app.w3_2;
import bo.app.w6_2;
import bo.app.x3_2;

import kotlin.jvm.functions.Function0;

public final class NoArgDispatchC implements Function0 {
    public final int selector;

    public NoArgDispatchC(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // rc_2 takes the largest block, selectors 5 to 12, while w6_2 covers 22 to 25 and x3_2
        // covers 26 onward. Any selector outside 0 to 28, such as 30 or -1, lands on x3_2.g
        // together with 29. A mistyped number therefore still runs a call rather than failing.
        switch (this.selector) {
            case 0:
                return qa_2.m();
            case 1:
                return qa_2.n();
            case 2:
                return r1_2.b();
            case 3:
                return r1_2.d();
            case 4:
                return ra.a();
            case 5:
                return rc_2.R();
            case 6:
                return rc_2.O();
            case 7:
                return rc_2.P();
            case 8:
                return rc_2.S();
            case 9:
                return rc_2.b();
            case 10:
                return rc_2.c();
            case 11:
                return rc_2.h();
            case 12:
                return rc_2.x();
            case 13:
                return rd_2.a();
            case 14:
                return sa_2.b();
            case 15:
                return tc_2.b();
            case 16:
                return u4_2.a();
            case 17:
                return ub_2.h();
            case 18:
                return w1_2.c();
            case 19:
                return w1_2.j();
            case 20:
                return w1_2.b();
            case 21:
                return w3_2.a();
            case 22:
                return w6_2.c();
            case 23:
                return w6_2.d();
            case 24:
                return w6_2.b();
            case 25:
                return w6_2.e();
            case 26:
                return x3_2.j();
            case 27:
                return x3_2.d();
            case 28:
                return x3_2.e();
            default:
                return x3_2.g();
        }
    }
}

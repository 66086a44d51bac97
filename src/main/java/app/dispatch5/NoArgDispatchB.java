/*
 * Follows the same selector-only pattern as the other argument-free dispatchers but over a
 * different set of calls. Invoke runs one of thirty argument-free static methods from eleven
 * classes and returns the result. Each instance fixes its selector at construction, so the same
 * call repeats every time that instance is invoked.
 */
package app.dispatch5;

import bo.app.p1_2;
import bo.app.p5_2;
import bo.app.pb_2;
import bo.app.q5_2;
import bo.app.q6_2;
import bo.app.q9_2;
import bo.app.q_2;
import bo.app.r0_2;
import bo.app.rc_2;
import bo.app.t1_2;
import bo.app.u_2;

import kotlin.jvm.functions.Function0;

public final class NoArgDispatchB implements Function0 {
    public final int selector;

    public NoArgDispatchB(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Cases are grouped by class: 0 to 5 call p1_2, 6 to 10 call p5_2, 13 to 18 call q_2, 20
        // to 22 call q6_2, and 27 onward call u_2. Selector 29 and any value outside 0 to 28 reach
        // u_2.m. Moving a case shifts the call behind that number for every caller.
        switch (this.selector) {
            case 0:
                return p1_2.h();
            case 1:
                return p1_2.i();
            case 2:
                return p1_2.j();
            case 3:
                return p1_2.k();
            case 4:
                return p1_2.l();
            case 5:
                return p1_2.g();
            case 6:
                return p5_2.a();
            case 7:
                return p5_2.d();
            case 8:
                return p5_2.b();
            case 9:
                return p5_2.c();
            case 10:
                return p5_2.e();
            case 11:
                return pb_2.a();
            case 12:
                return pb_2.b();
            case 13:
                return q_2.k();
            case 14:
                return q_2.a();
            case 15:
                return q_2.b();
            case 16:
                return q_2.g();
            case 17:
                return q_2.h();
            case 18:
                return q_2.c();
            case 19:
                return q5_2.a();
            case 20:
                return q6_2.n();
            case 21:
                return q6_2.o();
            case 22:
                return q6_2.m();
            case 23:
                return q9_2.b();
            case 24:
                return r0_2.a();
            case 25:
                return rc_2.Q();
            case 26:
                return t1_2.a();
            case 27:
                return u_2.h();
            case 28:
                return u_2.n();
            default:
                return u_2.m();
        }
    }
}

/*
 * Captures one String and, when invoked, passes it to one of twenty-one static methods spread over
 * twelve classes, then returns that method's result. The method is picked by the selector given at
 * construction. The string is forwarded unchanged and this class checks nothing, so a null string
 * reaches the called method as null.
 */
package app.dispatch5;

import bo.app.l3_2;
import bo.app.m4_2;
import bo.app.m6_2;
import bo.app.ne_2;
import bo.app.q9_2;
import bo.app.q_2;
import bo.app.r1_2;
import bo.app.rc_2;
import bo.app.rd_2;
import bo.app.sd_2;
import bo.app.v6_2;
import bo.app.w6_2;

import kotlin.jvm.functions.Function0;

public final class StringDispatchA implements Function0 {
    public final int selector;
    public final String value;

    public StringDispatchA(String value, int selector) {
        this.selector = selector;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return l3_2.j(this.value);
            case 1:
                return l3_2.l(this.value);
            case 2:
                return l3_2.m(this.value);
            case 3:
                return l3_2.f(this.value);
            case 4:
                return m4_2.a(this.value);
            case 5:
                return m6_2.a(this.value);
            case 6:
                return m6_2.b(this.value);
            case 7:
                return ne_2.a(this.value);
            case 8:
                return q_2.d(this.value);
            case 9:
                return q_2.e(this.value);
            case 10:
                return q9_2.a(this.value);
            case 11:
                return r1_2.a(this.value);
            case 12:
                // This is the only branch with a second argument: a fixed string literal is passed
                // after the value. Editing that literal changes every call made with selector 12.
                return rc_2.a(this.value, "33.1.0");
            case 13:
                return rd_2.c(this.value);
            case 14:
                return rd_2.a(this.value);
            case 15:
                return sd_2.e(this.value);
            case 16:
                return sd_2.b(this.value);
            case 17:
                return sd_2.a(this.value);
            case 18:
                return sd_2.c(this.value);
            case 19:
                return v6_2.b(this.value);
            // Selector 20 and any value outside 0 to 19 reach w6_2.b.
            default:
                return w6_2.b(this.value);
        }
    }
}

/*
 * Holds only a case number. invoke calls one of thirty argument-less static Braze helpers and
 * returns its result, so the choice is made now and the call runs later through Function0.
 */
package app.braze.deferred;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeNoArgCall2 implements Function0 {

    public final int caseIndex;

    public BrazeNoArgCall2(int index) {
        this.caseIndex = index;
    }

    @Override
    public final Object invoke() {
        // Each index from 0 to 28 maps to its own helper. Index 29 and any other value, negatives
        // included, fall to G2, so an out-of-range index never throws here and still runs G2.
        switch (this.caseIndex) {
            case 0: return Braze.y();
            case 1: return Braze.V1();
            case 2: return Braze.R1();
            case 3: return Braze.X();
            case 4: return Braze.q2();
            case 5: return Braze.I0();
            case 6: return Braze.x();
            case 7: return Braze.N0();
            case 8: return Braze.c0();
            case 9: return Braze.q1();
            case 10: return Braze.v();
            case 11: return Braze.R0();
            case 12: return Braze.l0();
            case 13: return Braze.N1();
            case 14: return Braze.U1();
            case 15: return Braze.f0();
            case 16: return Braze.D1();
            case 17: return Braze.p1();
            case 18: return Braze.m0();
            case 19: return Braze.a2();
            case 20: return Braze.x0();
            case 21: return Braze.k2();
            case 22: return Braze.H2();
            case 23: return Braze.w();
            case 24: return Braze.g();
            case 25: return Braze.t2();
            case 26: return Braze.t0();
            case 27: return Braze.b1();
            case 28: return Braze.F2();
            default: return Braze.G2();
        }
    }
}

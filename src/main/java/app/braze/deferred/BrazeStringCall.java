/*
 * Bundles a String with a case number so one of thirty static helpers can run later through
 * Function0. Cases 0 to 22 go to Braze helpers and the rest go to BrazeUser helpers.
 */
package app.braze.deferred;

import com.braze.Braze;
import com.braze.BrazeUser;

import kotlin.jvm.functions.Function0;

/**
 * Deferred call that passes one captured String to the Braze helper chosen by caseIndex.
 */
public final class BrazeStringCall implements Function0 {

    public final int caseIndex;
    public final String text;

    /**
     * The text comes first and the index second, the reverse of classes such as BrazeBooleanCall.
     */
    public BrazeStringCall(String text, int caseIndex) {
        this.caseIndex = caseIndex;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        // No index is rejected. Index 29 and any other value, including negatives, reach
        // BrazeUser.n, so a wrong index still runs a helper instead of failing.
        switch (this.caseIndex) {
            case 0: return Braze.m2(this.text);
            case 1: return Braze.d2(this.text);
            case 2: return Braze.m(this.text);
            case 3: return Braze.J1(this.text);
            case 4: return Braze.m1(this.text);
            case 5: return Braze.i2(this.text);
            case 6: return Braze.h0(this.text);
            case 7: return Braze.O(this.text);
            case 8: return Braze.Z1(this.text);
            case 9: return Braze.t(this.text);
            case 10: return Braze.g1(this.text);
            case 11: return Braze.P0(this.text);
            case 12: return Braze.U0(this.text);
            case 13: return Braze.p2(this.text);
            case 14: return Braze.G(this.text);
            case 15: return Braze.w1(this.text);
            case 16: return Braze.z0(this.text);
            case 17: return Braze.F(this.text);
            case 18: return Braze.j2(this.text);
            case 19: return Braze.M0(this.text);
            case 20: return Braze.T1(this.text);
            case 21: return Braze.e2(this.text);
            case 22: return Braze.R(this.text);
            // From 23 onward the target switches from Braze to BrazeUser, while the argument stays
            // the same captured text.
            case 23: return BrazeUser.Y(this.text);
            case 24: return BrazeUser.d(this.text);
            case 25: return BrazeUser.f(this.text);
            case 26: return BrazeUser.K(this.text);
            case 27: return BrazeUser.X(this.text);
            case 28: return BrazeUser.c(this.text);
            default: return BrazeUser.n(this.text);
        }
    }
}

/*
 * Runs one of eleven static Braze helpers on a captured Braze instance, chosen by caseIndex at
 * invoke time. The object can be built early and invoked later through Function0.
 */
package app.braze.deferred;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

/**
 * Deferred call that passes the captured Braze instance to the helper chosen by caseIndex.
 */
public final class BrazeInstanceCall implements Function0 {

    public final int caseIndex;
    public final Braze braze;

    public BrazeInstanceCall(Braze braze, int index) {
        this.caseIndex = index;
        this.braze = braze;
    }

    @Override
    public final Object invoke() {
        // Indices 0 to 9 each map to one helper. Index 10 and every other value, negatives
        // included, go to h2.
        switch (this.caseIndex) {
            case 0: return Braze.q(this.braze);
            case 1: return Braze.r1(this.braze);
            case 2: return Braze.v0(this.braze);
            case 3: return Braze.E1(this.braze);
            case 4: return Braze.Y(this.braze);
            case 5: return Braze.h(this.braze);
            case 6: return Braze.W(this.braze);
            case 7: return Braze.J0(this.braze);
            case 8: return Braze.K(this.braze);
            case 9: return Braze.P(this.braze);
            default: return Braze.h2(this.braze);
        }
    }
}

/*
 * Captures one Braze instance. invoke passes it to q0 for case 0 or to K0 for any other index, and
 * returns that result.
 */
package app.braze.deferred;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeSingleCall implements Function0 {

    public final int caseIndex;
    public final Braze braze;

    public BrazeSingleCall(Braze braze, int index) {
        this.caseIndex = index;
        this.braze = braze;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: return Braze.q0(this.braze);
            default: return Braze.K0(this.braze);
        }
    }
}

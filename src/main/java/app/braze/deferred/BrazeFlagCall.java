/*
 * Captures a Braze instance and a boolean. invoke passes both to D2 for case 0 and to Y0 for every
 * other index, including negatives, and returns that result.
 */
package app.braze.deferred;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeFlagCall implements Function0 {

    public final int caseIndex;
    public final Braze braze;
    public final boolean flag;

    public BrazeFlagCall(Braze braze, boolean z, int index) {
        this.caseIndex = index;
        this.braze = braze;
        this.flag = z;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: return Braze.D2(this.braze, this.flag);
            default: return Braze.Y0(this.braze, this.flag);
        }
    }
}
